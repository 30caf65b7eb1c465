package com.norrira.ludochat.model

/**
 * 房间用户组信息
 *
 */
data class RoomMemberGroupUserListModel(
    var memberCount: Int,
    val teamGrownMemberDtos: MutableList<RoomMemberGroupUserModel>
)
