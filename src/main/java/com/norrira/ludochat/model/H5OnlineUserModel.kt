package com.norrira.ludochat.model

/**
 * @describe H5 在线用户
 */
data class H5OnlineUserModel(
    val userId: Long,
    val name: String,
    val headphoto: String,
    val prioritid: Long,
    val position: Int
)
