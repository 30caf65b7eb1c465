/*
 * Integer result codes for season sign-up: 0 is normal, and the errors run from 10000 (system
 * error) to 10009 (scene not created).
 */
package com.norrira.games.events.entity

/**
 * 赛季状态
 */
class AssociateLeagueStatus {
    /**
     * The constants are compile-time values, so they can serve as when branches against a server
     * status code.
     */
    companion object {
        /** 正常*/
        const val NORMAL = 0
        /** 系统错误*/
        const val OTHER_ERROR = 10000
        /** 赛季未开始*/
        const val NOT_STARTED = 10001
        /** 赛季已结束*/
        const val END = 10002
        /** 人员已满*/
        const val PLAYER_FULL = 10003
        /** 货币不够*/
        const val CURRENCY_NOT_ENOUGH = 10004
        /** 货币被冻结*/
        const val CURRENCY_FROZEN = 10005
        /** 参数错误*/
        const val PARAM_ERROR = 10006
        /** 重复报名*/
        const val REPEAT_SIGN_UP = 10007
        /** 未报名*/
        const val NO_SIGN_UP = 10008
        /** 场次未创建*/
        const val SCENE_NOT_CREATED = 10009
    }
}
