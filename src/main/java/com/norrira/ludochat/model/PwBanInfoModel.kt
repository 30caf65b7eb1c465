/*
 * Carries two immutable integers, wrongPwdNum and leftTime, both required because neither has a
 * default.
 */
package com.norrira.ludochat.model

data class PwBanInfoModel(
    val wrongPwdNum: Int,
    val leftTime: Int,
)
