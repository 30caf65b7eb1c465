/*
 * Holds room members with member count, maximum count and last score.
 */
package com.norrira.ludochat.model

data class RoomMemberList(
    val memberCount: Int,
    val maxcount: Int,
    val lastScore: Long,
    val list: List<RoomMemberModel>,
)
