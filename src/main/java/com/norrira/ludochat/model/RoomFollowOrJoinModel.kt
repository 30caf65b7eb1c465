package com.norrira.ludochat.model

/**
 * 房间关注或加入状态模型
 * @property isFollowing 是否已关注
 * @property isJoined 是否已加入
 */
data class RoomFollowOrJoinModel(
    val isFollowing: Boolean,
    val isJoined: Boolean,
)
