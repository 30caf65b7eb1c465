package com.norrira.ludochat.model

/**
 * 在线列表源事件，用于通知由哪个异步上下文拉到的在线列表
 */
data class OnlineListEvent(
    val msgId: Long,
    val listType: Int,
    val users: List<RoomUserModel>
)
