package com.norrira.games.common.entity

/**
 * description: 离开房间结果
 */
data class RoomLoginOutResultEvent(
    val roomId: Long,
    val code: Int
)
