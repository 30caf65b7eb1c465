/*
 * Builds the icons and colors for a room theme by reading each attribute from the given style,
 * falling back to a built-in drawable or color when the style leaves it unset. Results are kept in
 * an LRU cache keyed by the style resource id, so a theme is parsed once until it is evicted. If
 * parsing fails, it logs the error and returns a MicSuitResource from the no-argument constructor,
 * which is not cached, so a later call tries again.
 */
package com.norrira.ludochat.service

import android.content.Context
import android.content.res.TypedArray
import android.util.LruCache
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getColor

object MicSuitResourceFactory {
    /**
     * Holds up to 15 themes; adding a sixteenth distinct style id drops the least recently used
     * entry.
     */
    private val styleCache = LruCache<Int, MicSuitResource>(15)

    /**
     * 判空对象模式
     * @return 非空的MicSuitResource
     */
    fun getRoomTheme(context: Context, roomTheme: Int): MicSuitResource {
        // A cache hit returns the stored object, so callers asking for the same theme share one
        // instance; a miss runs the parse below.
        return styleCache[roomTheme] ?: run {
            // Declared outside the try so the finally block can recycle it; it stays null if
            // obtainStyledAttributes throws.
            var typedArray: TypedArray? = null
            try {
                // Resolves the RoomThemeAttr attributes against the given style resource rather
                // than against the context's current theme.
                typedArray =
                    context.obtainStyledAttributes(roomTheme, R.styleable.RoomThemeAttr)
                // getResourceId returns the second argument when the style does not set the
                // attribute, so a theme only needs to define the entries it overrides.
                val topMoreIcon = typedArray.getResourceId(
                    R.styleable.RoomThemeAttr_top_ivMore,
                    R.drawable.room_icon_room_top_more
                )
                val topCloseIcon = typedArray.getResourceId(
                    R.styleable.RoomThemeAttr_top_ivRoomTopClose,
                    R.drawable.room_icon_room_top_close
                )
                val topLockIcon = typedArray.getResourceId(
                    R.styleable.RoomThemeAttr_top_ivRoomTopLock,
                    R.drawable.room_top_left_lock
                )
                val topMemberIcon = typedArray.getResourceId(
                    R.styleable.RoomThemeAttr_top_ivRoomTopMember,
                    R.drawable.room_ic_flag_member
                )
                val topSoundIcon = typedArray.getResourceId(
                    R.styleable.RoomThemeAttr_top_ivRoomTopSound,
                    R.drawable.icon_room_top_sound
                )
                val rankBgIcon = typedArray.getResourceId(
                    R.styleable.RoomThemeAttr_sofa_llRankView,
                    R.drawable.room_icon_rank_bg
                )
                val rankArrowIcon = typedArray.getResourceId(
                    R.styleable.RoomThemeAttr_sofa_ivRankArrow,
                    R.drawable.room_icon_rank_arrow
                )
                val countNumberIcon = typedArray.getResourceId(
                    R.styleable.RoomThemeAttr_sofa_rsNumber,
                    R.drawable.icon_room_sofa_people_label
                )
                // Colors are read as resolved color values, not resource ids; the fallback passed
                // to getColor is computed first even when the style sets the attribute.
                val countNumberColor = typedArray.getColor(
                    R.styleable.RoomThemeAttr_sofa_rsNumberColor,
                    getColor(R.color.white)
                )
                val rankNumberColor = typedArray.getColor(
                    R.styleable.RoomThemeAttr_sofa_rankNumColor,
                    getColor(R.color.color_3de)
                )
                val micLockIcon = typedArray.getResourceId(
                    R.styleable.RoomThemeAttr_mic_micLock,
                    R.drawable.room_ic_room_mic_lock
                )
                val micFreeIcon = typedArray.getResourceId(
                    R.styleable.RoomThemeAttr_mic_micFree,
                    R.drawable.room_ic_room_mic_free
                )
                val micMuteSelfIcon = typedArray.getResourceId(
                    R.styleable.RoomThemeAttr_mic_micMuteSelf,
                    R.drawable.room_ic_room_mic_self_mute
                )
                val micMuteOtherIcon = typedArray.getResourceId(
                    R.styleable.RoomThemeAttr_mic_micMuteOther,
                    R.drawable.room_ic_room_mic_other_mute
                )
                val bottomPropIcon = typedArray.getResourceId(
                    R.styleable.RoomThemeAttr_bottom_propImage,
                    R.drawable.room_prop_icon
                )
                val bottomMicExpressionIcon = typedArray.getResourceId(
                    R.styleable.RoomThemeAttr_bottom_micEmojiImage,
                    R.drawable.room_mic_emoji_icon
                )
                val bottomInputSoundIcon = typedArray.getResourceId(
                    R.styleable.RoomThemeAttr_bottom_inputSound,
                    R.drawable.room_ic_input_sound
                )
                val bottomInputSoundOffIcon = typedArray.getResourceId(
                    R.styleable.RoomThemeAttr_bottom_inputSoundOff,
                    R.drawable.room_ic_input_sound_off
                )
                val bottomInputMicIcon = typedArray.getResourceId(
                    R.styleable.RoomThemeAttr_bottom_inputMic,
                    R.drawable.room_ic_input_mic
                )
                val bottomInputMicOffIcon = typedArray.getResourceId(
                    R.styleable.RoomThemeAttr_bottom_inputMicOff,
                    R.drawable.room_ic_input_mic_off
                )
                val bottomInputEditIcon = typedArray.getResourceId(
                    R.styleable.RoomThemeAttr_bottom_inputEdit,
                    R.drawable.icon_edit_text
                )
                val bottomInputEditDisableIcon = typedArray.getResourceId(
                    R.styleable.RoomThemeAttr_bottom_inputEditDisable,
                    R.drawable.icon_edit_disable
                )
                val bottomTextHintColor = typedArray.getColor(
                    R.styleable.RoomThemeAttr_bottom_textHintColor,
                    getColor(R.color.room_b6b4b4)
                )
                // The arguments are positional and all of type Int, so their order must match the
                // MicSuitResource constructor; a misplaced new entry would swap resources without
                // any compile error.
                val suitResource = MicSuitResource(
                    topMoreIcon,
                    topCloseIcon,
                    topLockIcon,
                    topMemberIcon,
                    topSoundIcon,
                    rankBgIcon,
                    rankArrowIcon,
                    countNumberIcon,
                    countNumberColor,
                    rankNumberColor,
                    micLockIcon,
                    micFreeIcon,
                    micMuteSelfIcon,
                    micMuteOtherIcon,
                    bottomPropIcon,
                    bottomMicExpressionIcon,
                    bottomInputSoundIcon,
                    bottomInputSoundOffIcon,
                    bottomInputMicIcon,
                    bottomInputMicOffIcon,
                    bottomInputEditIcon,
                    bottomInputEditDisableIcon,
                    bottomTextHintColor
                )
                // Only a fully built result is cached; the fallback from the catch branch is never
                // stored.
                styleCache.put(roomTheme, suitResource)
                suitResource
            } catch (e: Exception) {
                LogTools.logInfo("SuitResourceCache") { "exception:${e.message}" }
                // Returned so callers never deal with null, even when the style cannot be read.
                MicSuitResource()
            } finally {
                // A TypedArray must be recycled after use; this runs on both the success and the
                // failure path after the result is produced.
                typedArray?.recycle()
            }
        }
    }
}
