/*
 * Mutable snapshot of a user's current game: scene, league and season ids, state code, room,
 * server, timings and round progress.
 */
package com.norrira.games.events.entity

data class AssociateUserInfo(
    var sceneId: Long,
    var leagueId: Long,     // 当前赛事id
    var seasonId: Long,     // 当前赛季id
    var state: Int,         // 当前用户对应的游戏状态
    var gameRoomId: Long,   // 游戏房间号
    var leftTime: Long,
    var serverId: String,   // 游戏的serverId
    var expireTime: Long,
    var currRound: Int,     // 当前回合
    var remainingRound: Int // 剩余回合数
)
