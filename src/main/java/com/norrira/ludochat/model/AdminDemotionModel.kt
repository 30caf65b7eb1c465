package com.norrira.ludochat.model

/**
 *
 *  房间管理员解除
 */
data class AdminDemotionModel(
    var userid: Long? = null
)
