/*
 * Room more-settings entry with action code 1, the mic-feedback icon and no red dot.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R

object VoiceFeedbackRoomMoreAction : RoomMoreSettingModel(
    action = 1,
    title = R.string.C_1340_35,
    icon = R.drawable.room_icon_mic_feedback,
    showRedDot = false,
)
