package com.norrira.games.events.entity

/**
 * 用户联赛赛事 直播间地址、房间号、token
 *
 */

data class AssociateMatchInfo(
        var roomId: Long,
        var token: String,
        var gameId: Int,
        var host: String,
        var port: Int,
        var isPrivate: Int,
        var championshipId: Int,
        var player: List<AssociatePlayer>,
        var url: String,
        var round:Int,
        var status:Int,
        var leagueId: Long,
        var beginTime: Long,//开始时间
        var sceneId: Long,//所属场景
        var watcherCount: Int,//观赛人数
        var remainingRound: Int,//剩余轮次
        var sceneSequence: Int,//场序
        var domains: MutableList<String>,
)
