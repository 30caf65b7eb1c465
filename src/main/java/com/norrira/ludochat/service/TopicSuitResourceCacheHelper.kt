package com.norrira.ludochat.service

import android.content.Context
import android.content.res.TypedArray
import android.util.LruCache

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.getColorById

import resources.ColorRes
import resources.DrawableRes
import resources.EventTracker

import suit.TopicSuitStyle

/**
 * Process-wide cache of parsed room theme styles, keyed by the style resource id and shared by
 * every caller.
 */
object TopicSuitResourceCacheHelper {

    //缓存资源解析结果（解决样式资源多次解析的问题）
    private val styleCache = LruCache<Int, TopicSuitStyle>(15)

    /**
     * Parses the theme attributes of styleResId into a TopicSuitStyle. Each missing attribute
     * falls back to its default drawable or color. Only successful parses are cached.
     */
    fun getStyleResource(context: Context, styleResId: Int): TopicSuitStyle {
        // A cache hit returns the same instance stored earlier, so later calls skip attribute
        // parsing.
        styleCache.get(styleResId)?.apply {
            return this
        }

        // Declared outside try so finally can recycle it. It stays null if obtainStyledAttributes
        // throws.
        var ta: TypedArray? = null
        return try {
            ta = context.obtainStyledAttributes(styleResId, EventTracker.RoomThemeAttr)

            val suitStyle = TopicSuitStyle(
                ta.getResourceId(EventTracker.RoomThemeAttr_top_ivMore, DrawableRes.room_icon_room_top_more),
                ta.getResourceId(
                    EventTracker.RoomThemeAttr_top_ivRoomTopClose,
                    DrawableRes.room_icon_room_top_close
                ),
                ta.getResourceId(EventTracker.RoomThemeAttr_top_ivRoomTopLock, DrawableRes.room_top_left_lock),
                ta.getResourceId(
                    EventTracker.RoomThemeAttr_top_ivRoomTopMember,
                    DrawableRes.room_ic_flag_member
                ),
                ta.getResourceId(
                    EventTracker.RoomThemeAttr_top_ivRoomTopSound,
                    DrawableRes.icon_room_top_sound
                ),
                ta.getResourceId(EventTracker.RoomThemeAttr_sofa_llRankView, DrawableRes.room_icon_rank_bg),
                ta.getResourceId(EventTracker.RoomThemeAttr_sofa_ivRankArrow, DrawableRes.room_icon_rank_arrow),
                ta.getResourceId(
                    EventTracker.RoomThemeAttr_sofa_rsNumber,
                    DrawableRes.icon_room_sofa_people_label
                ),
                ta.getColor(EventTracker.RoomThemeAttr_sofa_rsNumberColor, getColorById(ColorRes.white)),
                ta.getColor(EventTracker.RoomThemeAttr_sofa_rankNumColor, getColorById(ColorRes.color_3de)),

                ta.getResourceId(EventTracker.RoomThemeAttr_mic_micLock, DrawableRes.room_ic_room_mic_lock),
                ta.getResourceId(EventTracker.RoomThemeAttr_mic_micFree, DrawableRes.room_ic_room_mic_free),
                ta.getResourceId(EventTracker.RoomThemeAttr_mic_micMuteSelf, DrawableRes.room_ic_room_mic_self_mute),
                ta.getResourceId(EventTracker.RoomThemeAttr_mic_micMuteOther, DrawableRes.room_ic_room_mic_other_mute),
                ta.getResourceId(EventTracker.RoomThemeAttr_bottom_propImage, DrawableRes.room_prop_icon),
                ta.getResourceId(EventTracker.RoomThemeAttr_bottom_micEmojiImage, DrawableRes.room_mic_emoji_icon),
                ta.getResourceId(EventTracker.RoomThemeAttr_bottom_inputSound, DrawableRes.room_ic_input_sound),
                ta.getResourceId(
                    EventTracker.RoomThemeAttr_bottom_inputSoundOff,
                    DrawableRes.room_ic_input_sound_off
                ),
                ta.getResourceId(EventTracker.RoomThemeAttr_bottom_inputMic, DrawableRes.room_ic_input_mic),
                ta.getResourceId(EventTracker.RoomThemeAttr_bottom_inputMicOff, DrawableRes.room_ic_input_mic_off),
                ta.getResourceId(EventTracker.RoomThemeAttr_bottom_inputEdit, DrawableRes.icon_edit_text),
                ta.getResourceId(EventTracker.RoomThemeAttr_bottom_inputEditDisable, DrawableRes.icon_edit_disable),

                ta.getColor(EventTracker.RoomThemeAttr_bottom_textHintColor, getColorById(ColorRes.room_b6b4b4))
            )

            // With a capacity of 15, the 16th distinct style id evicts the least recently used
            // entry.
            styleCache.put(styleResId, suitStyle)
            suitStyle
        } catch (e: Exception) {
            LogTools.logDebug("SuitResourceCache") { "exception:${e.message}" }
            // The default style is returned but not cached, so the next call with this id parses
            // again.
            return TopicSuitStyle()
        } finally {
            // Runs on both the success and exception paths, so the TypedArray is released after
            // either return.
            ta?.recycle()
        }
    }
}
