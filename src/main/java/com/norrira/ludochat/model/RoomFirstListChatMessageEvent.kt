package com.norrira.ludochat.model

/**
 * 房间第一屏聊天消息事件
 */
class RoomFirstListChatMessageEvent ( val roomId: Long, val messages: MutableList<RoomChatModel>)
