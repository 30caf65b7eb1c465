package com.norrira.ludochat.model

/**
 *
 * @param rank 排名
 * @param num 数量
 */
data class RoomLikeHourRankModel(val rank: Int, val num: Long)
