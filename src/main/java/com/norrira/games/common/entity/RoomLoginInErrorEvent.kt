package com.norrira.games.common.entity

/**
 * description: 登记房间过程中的异常事件抛出
 */
data class RoomLoginInErrorEvent(
    val head: Int,//收到的异常包头
    val code: Int,//状态码
    val roomId: Long//房间id
)
