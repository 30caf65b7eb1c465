/*
 * Room-more setting entry with id 19 whose red point is set by the caller.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R

class EarningRoomMoreAction(showRedPoint: Boolean) : RoomMoreSettingModel(
    settingType = 19,
    featureNameRes = R.string.C_1450_0127,
    featureIconRes = R.drawable.room_icon_room_earnings,
    showRedPoint = showRedPoint
)
