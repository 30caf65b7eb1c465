package com.norrira.ludochat.model

/**
 * 排行榜下方
 */
data class BottomRankInfo(
    val ranking: Int,          //排名
    val gapScore: Long,        //与下一名的分数
    val roomName: String,      //房间名称
    val barImage: String,     //房间头像
    val roomId: Long,
    val fTotalScore: Long      //总分
)
