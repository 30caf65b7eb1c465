/*
 * Holds a sign-up outcome: league and scene ids, current count against the limit, a result code
 * and optional tips.
 */
package com.norrira.games.events.entity

data class AssociateSignUpResult(
    var leagueId: Long,     // 赛事id
    var sceneId: Long,
    var signUpCount: Int,   // 报名人数
    var signUpLimit: Int,   // 报名上限
    var result: Int,
    var tips: String?       // 报名信息
)
