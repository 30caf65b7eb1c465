/*
 * Holds one complete set of drawable resource IDs and resolved color values for the room screen:
 * the top bar icons, the rank badge, the mic seat states and the input bar. Every field has a
 * default, so a caller can pass named arguments or use copy() to change only some entries and keep
 * the rest. As a data class, equals and hashCode compare all 23 fields, so two sets with the same
 * values are treated as equal.
 */
package com.norrira.ludochat.service

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getColor
/**
 * Defaults are evaluated on each construction that omits them. The three color fields call
 * getColor at that point, so they hold its returned Int rather than an R.color
 * ID.
 */
data class MicSuitResource(
    val ivMoreResId: Int = R.drawable.room_icon_room_top_more,
    val ivRoomTopCloseResId: Int = R.drawable.room_icon_room_top_close,
    val ivRoomTopLockResId: Int = R.drawable.room_top_left_lock,
    val ivRoomTopMemberResId: Int = R.drawable.room_ic_flag_member,
    val ivRoomTopSoundResId: Int = R.drawable.icon_room_top_sound,
    val llRankViewResId: Int = R.drawable.room_icon_rank_bg,
    val ivRankArrowResId: Int = R.drawable.room_icon_rank_arrow,
    val rsNumberResId: Int = R.drawable.icon_room_sofa_people_label,
    val rsNumberColorId: Int = getColor(R.color.white),
    val rankNumColorId: Int = getColor(R.color.color_3de),
    val micLockResId: Int = R.drawable.room_ic_room_mic_lock,
    val micFreeResId: Int = R.drawable.room_ic_room_mic_free,
    val micMuteSelfResId: Int = R.drawable.room_ic_room_mic_self_mute,
    val micMuteOtherResId: Int = R.drawable.room_ic_room_mic_other_mute,
    val propImageResId: Int = R.drawable.room_prop_icon,
    val micEmojiImageResId: Int = R.drawable.room_mic_emoji_icon,
    val inputSoundResId: Int = R.drawable.room_ic_input_sound,
    val inputSoundOffResId: Int = R.drawable.room_ic_input_sound_off,
    val inputMicResId: Int = R.drawable.room_ic_input_mic,
    val inputMicOffResId: Int = R.drawable.room_ic_input_mic_off,
    val inputEditResId: Int = R.drawable.icon_edit_text,
    val inputEditDisableResId: Int = R.drawable.icon_edit_disable,
    val inputHintColorResId: Int = getColor(R.color.room_b6b4b4)
) {

    // Overrides the generated toString so the output starts with the label SuitResource rather
    // than the class name. It still lists every property in constructor order.
    override fun toString(): String {
        // Color entries print as resolved color Ints, not as R.color IDs, because that is what
        // they store. If you add a property to the constructor, add it to this string too, or it
        // will be missing from log output.
        return "SuitResource(ivMoreResId=$ivMoreResId, " +
                "ivRoomTopCloseResId=$ivRoomTopCloseResId, " +
                "ivRoomTopLockResId=$ivRoomTopLockResId, " +
                "ivRoomTopMemberResId=$ivRoomTopMemberResId, " +
                "ivRoomTopSoundResId=$ivRoomTopSoundResId, " +
                "llRankViewResId=$llRankViewResId, " +
                "ivRankArrowResId=$ivRankArrowResId, " +
                "rsNumberResId=$rsNumberResId, " +
                "rsNumberColorId=$rsNumberColorId, " +
                "rankNumColorId=$rankNumColorId, " +
                "micLockResId=$micLockResId, " +
                "micFreeResId=$micFreeResId, " +
                "micMuteSelfResId=$micMuteSelfResId, " +
                "micMuteOtherResId=$micMuteOtherResId, " +
                "propImageResId=$propImageResId, " +
                "micEmojiImageResId=$micEmojiImageResId, " +
                "inputSoundResId=$inputSoundResId, " +
                "inputSoundOffResId=$inputSoundOffResId, " +
                "inputMicResId=$inputMicResId, " +
                "inputMicOffResId=$inputMicOffResId, " +
                "inputEditResId=$inputEditResId, " +
                "inputEditDisableResId=$inputEditDisableResId, " +
                "inputHintColorResId=$inputHintColorResId)"
    }
}
