/*
 * One entry in UpgradeRoomModel.data; maxline, maxnum and hotAddition are strings, other limits
 * ints.
 */
package com.norrira.ludochat.model

data class UpgradeData(
    val id: String,
    val maxline: String,
    val maxnum: String,
    val barId: Long,
    val maxManage: Int,
    val maxMember: Int,
    val maxViceOwner: Int,
    val hotAddition: String
)
