package com.norrira.ludochat.model

import com.norrira.ludochat.R

/**
 * 升级房间
 */
object UpgradeRoomMoreAction : RoomMoreSettingModel(
    action = 7,
    title = R.string.room_upgrade_room,
    icon = R.drawable.room_icon_upgrade_room,
    showRedDot = false,
)
