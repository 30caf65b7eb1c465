package com.norrira.games.events.entity

/**
 * 封装赛季比赛计时
 */
data class AssociateCountDownInfo (
        /** 比赛条目id*/
        var gameRoomId : Long?,
        /** 战局轮次*/
        var round : Int?,
        /** 开始时间*/
        var startTime:Long,
        /** 当前场次id*/
        var sceneId : Long
)
