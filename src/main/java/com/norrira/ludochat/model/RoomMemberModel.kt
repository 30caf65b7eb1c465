/*
 * Holds one room member's profile and seat as a single record; only positionId can change, so a
 * member's seat can be reassigned in place.
 */
package com.norrira.ludochat.model

/**
 * Every property has a default, so the empty constructor yields userId 0 and sex 2.
 */
data class RoomMemberModel(
    val userId: Long = 0L,
    var positionId: Int = 0,
    val nickName: String = "",
    val headUrl: String = "",
    val userLevel: Int = 0,
    val vip: Int = 0,
    val sex: Int = 2,
    val isOfficial: Boolean = false,
    val visibility: Int = 0,
    val royalLevel: Int = 0,
    val rowNumber: Int = 0,
    val ludoSurfing: Int = 0,
    val vipLevel: Int = 0,
    val nameAnimation: Int = 0,
    val joinedDays: Int = 0,
    val memberLevel: Int = 0,
    val vipVisible: Int = 0
)
