package com.norrira.ludochat.model

/**
房间动态中展示的item
 **/
data class RoomMomentsModel(
    val circleImg: String,
    val circleType: Int,
    val content: String,
    val sendTime: Long,
    val isTopdy: Int,
    val likeNumber: Int,
    val region: Int,
    val roomHeadImg: String,
    val roomIdx: Long,
    val roomName: String,
    val transmitCount: Int
)
