package com.norrira.ludochat.model

import com.norrira.ludochat.R

/**
 * 消息清屏
 */
class MessageClearAction: RoomMoreSettingModel(
    actionType = 21,
    actionText = R.string.C_1480_0029,
    actionIcon = R.drawable.room_icon_clear_chat,
    showRedDot = false
)
