/*
 * Room more-settings entry with action code 1, the mic-feedback icon and no red dot.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R

object VoiceFeedbackRoomMoreAction : RoomMoreSettingModel(
    settingType = 1,
    featureNameRes = R.string.C_1340_35,
    featureIconRes = R.drawable.room_icon_mic_feedback,
    showRedPoint = false,
)
