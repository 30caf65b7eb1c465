package com.norrira.games.events.entity

/**
 * 联赛最大奖金
 */
data class AssociateMaxPrize(var accountId: Int, var round:Int,var seasonNameE: String, var seasonNameA: String, var level:Int,var list: List<AssociatePrizeInfo>?, var isShow:Boolean)
