/*
 * One room's group ranking entry: position, score gap, room details and weekly member details.
 */
package com.norrira.ludochat.model

class RoomMemberGroupRankModel(
    val ranking: Int,
    val gapScore: Long,
    val roomName: String,
    val barImage: String,
    val roomId: Long,
    val fTotalScore: Long,
    var noMySelfRoom: Boolean = false,
    val teamWeeklyDetailDtos: MutableList<MemberGroupWeeklyRank>
)
