package com.norrira.ludochat.model

import com.norrira.ludochat.R

/**
 * 消息清屏
 */
class MessageClearAction: RoomMoreSettingModel(
    settingType = 21,
    featureNameRes = R.string.C_1480_0029,
    featureIconRes = R.drawable.room_icon_clear_chat,
    showRedPoint = false
)
