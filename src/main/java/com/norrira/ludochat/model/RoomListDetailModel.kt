package com.norrira.ludochat.model

/**
 * 首页房间列表详细数据类
 */
data class RoomListDetailModel(
    val roomList: List<RoomInfoModel>? = null,
    val isLast: Boolean = false,
)
