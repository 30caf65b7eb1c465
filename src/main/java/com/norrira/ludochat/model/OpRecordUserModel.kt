/*
 * One operation record: two timestamps, a user's profile, a host description and an operation
 * type.
 */
package com.norrira.ludochat.model

data class OpRecordUserModel(
    val createTime: Long,
    val fTimestamp: Long,
    val fHeaderUrl: String,
    val fLevel: Int,
    val fName: String,
    val fSex: Int,
    val fid: Long,
    val hostDesc: String,
    val optype: Int,
)
