/*
 * Bundles a user's game info with the match room, sign-up count and limit, season, league, prize
 * data and round mapping in one mutable value.
 */
package com.norrira.games.events.entity

data class AssociateUserStateResult(
    var userState: AssociateUserInfo,    // 用户状态
    var matchData: AssociateMatchInfo,   // 对战房信息
    var signUpCount: Int,                // 报名人数
    var signUpLimit: Int,                // 报名上限
    var season: AssociateSeason,         // 赛季信息
    var league: AssociateLeague,         // 赛事信息
    var userMaxPrize: AssociateMaxPrize,
    var prizeData: AssociatePrize,       // 奖励数据
    var roundMapping: AssociateRoundMapping,  // 回合映射
)
