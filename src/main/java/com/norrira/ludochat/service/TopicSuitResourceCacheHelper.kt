/*
 * Turns a room theme style resource into a TopicSuitStyle of drawable ids and colors, and caches
 * the result per style id. getStyleResource checks an LRU cache first. On a miss it reads the
 * style's attributes through a TypedArray, fills each slot with the style's value or a bundled
 * default, caches the object and recycles the array. If anything fails, it returns a default
 * TopicSuitStyle and does not cache it, so the next call for that id parses again.
 */
package com.norrira.ludochat.service

import android.content.Context
import android.content.res.TypedArray
import android.util.LruCache

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.getColorById

import com.norrira.ludochat.R

import suit.TopicSuitStyle

/**
 * A process-wide singleton, so every caller shares one cache for the life of the process.
 */
object TopicSuitResourceCacheHelper {

    //缓存资源解析结果（解决样式资源多次解析的问题）
    private val styleCache = LruCache<Int, TopicSuitStyle>(15)

    /**
     * The cache holds at most 15 styles. LruCache counts each entry as one by default, so adding a
     * 16th distinct id evicts the least recently used one.
     */
    fun getStyleResource(context: Context, styleResId: Int): TopicSuitStyle {
        // The cache is keyed only by styleResId, so a later call with a different context gets the
        // object built from the first context that resolved that id.
        styleCache.get(styleResId)?.apply {
            return this
        }

        // Declared outside try so that finally can recycle it; it stays null if
        // obtainStyledAttributes throws.
        var ta: TypedArray? = null
        return try {
            ta = context.obtainStyledAttributes(styleResId, R.styleable.RoomThemeAttr)

            // The arguments are positional and most are Int, so swapping two lines still compiles
            // but assigns the wrong icons. Each read falls back to the bundled default when the
            // style leaves that attribute out.
            val suitStyle = TopicSuitStyle(
                ta.getResourceId(R.styleable.RoomThemeAttr_top_ivMore, R.drawable.room_icon_room_top_more),
                ta.getResourceId(
                    R.styleable.RoomThemeAttr_top_ivRoomTopClose,
                    R.drawable.room_icon_room_top_close
                ),
                ta.getResourceId(R.styleable.RoomThemeAttr_top_ivRoomTopLock, R.drawable.room_top_left_lock),
                ta.getResourceId(
                    R.styleable.RoomThemeAttr_top_ivRoomTopMember,
                    R.drawable.room_ic_flag_member
                ),
                ta.getResourceId(
                    R.styleable.RoomThemeAttr_top_ivRoomTopSound,
                    R.drawable.icon_room_top_sound
                ),
                ta.getResourceId(R.styleable.RoomThemeAttr_sofa_llRankView, R.drawable.room_icon_rank_bg),
                ta.getResourceId(R.styleable.RoomThemeAttr_sofa_ivRankArrow, R.drawable.room_icon_rank_arrow),
                ta.getResourceId(
                    R.styleable.RoomThemeAttr_sofa_rsNumber,
                    R.drawable.icon_room_sofa_people_label
                ),
                ta.getColor(R.styleable.RoomThemeAttr_sofa_rsNumberColor, getColorById(R.color.white)),
                ta.getColor(R.styleable.RoomThemeAttr_sofa_rankNumColor, getColorById(R.color.color_3de)),

                ta.getResourceId(R.styleable.RoomThemeAttr_mic_micLock, R.drawable.room_ic_room_mic_lock),
                ta.getResourceId(R.styleable.RoomThemeAttr_mic_micFree, R.drawable.room_ic_room_mic_free),
                ta.getResourceId(R.styleable.RoomThemeAttr_mic_micMuteSelf, R.drawable.room_ic_room_mic_self_mute),
                ta.getResourceId(R.styleable.RoomThemeAttr_mic_micMuteOther, R.drawable.room_ic_room_mic_other_mute),
                ta.getResourceId(R.styleable.RoomThemeAttr_bottom_propImage, R.drawable.room_prop_icon),
                ta.getResourceId(R.styleable.RoomThemeAttr_bottom_micEmojiImage, R.drawable.room_mic_emoji_icon),
                ta.getResourceId(R.styleable.RoomThemeAttr_bottom_inputSound, R.drawable.room_ic_input_sound),
                ta.getResourceId(
                    R.styleable.RoomThemeAttr_bottom_inputSoundOff,
                    R.drawable.room_ic_input_sound_off
                ),
                ta.getResourceId(R.styleable.RoomThemeAttr_bottom_inputMic, R.drawable.room_ic_input_mic),
                ta.getResourceId(R.styleable.RoomThemeAttr_bottom_inputMicOff, R.drawable.room_ic_input_mic_off),
                ta.getResourceId(R.styleable.RoomThemeAttr_bottom_inputEdit, R.drawable.icon_edit_text),
                ta.getResourceId(R.styleable.RoomThemeAttr_bottom_inputEditDisable, R.drawable.icon_edit_disable),

                ta.getColor(R.styleable.RoomThemeAttr_bottom_textHintColor, getColorById(R.color.room_b6b4b4))
            )

            // The style is stored only after every read has succeeded, so a partly read style
            // never reaches the cache.
            styleCache.put(styleResId, suitStyle)
            suitStyle
        } catch (e: Exception) {
            LogTools.logDebug("SuitResourceCache") { "exception:${e.message}" }
            return TopicSuitStyle()
        } finally {
            // This runs on both the success path and the failure path; a cache hit returns before
            // the try, so no array is opened in that case.
            ta?.recycle()
        }
    }
}
