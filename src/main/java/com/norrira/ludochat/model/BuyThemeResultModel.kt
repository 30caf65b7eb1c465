/*
 * Carries a Long balance and an Int count of days left.
 */
package com.norrira.ludochat.model

data class BuyThemeResultModel(
    var balance: Long,
    var leftDays: Int //剩余天数
)
