/*
 * Sealed base for activity entries that carry an integer type, with the type codes kept as
 * constants in the companion object for callers to compare against type.
 */
package com.norrira.ludochat.view

sealed class BaseActive(val type: Int) {
    companion object {
        // 房间的默认
        const val ACTIVE_TYPE_ROOM = 0

        // 幸运星排行
        const val ACTIVE_TYPE_LUCKY_STAR = 1

        const val ACTIVE_TYPE_PASS_PERMIT = 2

        const val ACTIVE_TYPE_FIRST_RECHARGED = 4

        // 名人堂
        const val ACTIVE_TYPE_HALL_OF_FAME = 5

        // 俱乐部榜单入口
        const val ACTIVE_TYPE_CLUB_RATING = 7

        //新人推荐
        const val ACTIVE_TYPE_NEW_STAR = 8

        const val ACTIVE_TYPE_RANK_CENTER = 10

    }

}
