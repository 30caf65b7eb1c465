package com.norrira.ludochat.model

import com.norrira.ludochat.R

/**
 * 升级房间
 */
object UpgradeRoomMoreAction : RoomMoreSettingModel(
    settingType = 7,
    featureNameRes = R.string.room_upgrade_room,
    featureIconRes = R.drawable.room_icon_upgrade_room,
    showRedPoint = false,
)
