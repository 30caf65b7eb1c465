package com.norrira.ludochat.model

/**
 *
 *  房间管理员升级
 */
data class AdminUpgradeModel(
    var userid: Long = 0L,
    var username: String = ""
)
