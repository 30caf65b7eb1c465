package com.norrira.games.events.entity

/**
 *
 * @description 本局奖励
 *
 */
data class AssociatePrize(
    var level: Int, var round: Int, var prizeInfo: List<AssociatePrizeInfo>?, var noConfirm: Boolean,
    var winByEmpty: Boolean, var isWinner: Boolean, var showResult: Boolean
)
