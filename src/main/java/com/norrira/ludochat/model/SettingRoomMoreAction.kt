package com.norrira.ludochat.model

import com.norrira.ludochat.R

/**
 * 房间设置
 */
class SettingRoomMoreAction(showRedPoint: Boolean) : RoomMoreSettingModel(
    settingType = RoomMoreActionType.SETTING,
    showType = 0,
    featureNameRes = R.string.C_1370_143,
    featureIconRes = R.drawable.room_icon_room_setting,
    showRedPoint = showRedPoint
)
