/*
 * Fixed room-more setting entry with id 9, a bonus icon and no red point.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R

class BonusRoomMoreAction : RoomMoreSettingModel(
    settingType = 9,
    featureNameRes = R.string.C_1380_158,
    featureIconRes = R.drawable.room_icon_room_bonus,
    showRedPoint = false
)
