/*
 * Rank record pairing a rank type code with a number; getRoomRankTypeDesc maps the type to string
 * resource text via getString3.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
data class RoomRankModel(var RankType: Int, var RankNum: Int) {
    companion object {
        const val RANK_DAILY = 8//日榜
        const val RANK_WEEKLY = 9//周榜
        const val RANK_MONTHLY = 10//月榜
    }

    /**房间排行榜类型：
    8-日榜
    9-周榜
    10-月榜
     * */
    fun getRoomRankTypeDesc(): String {
        // Unknown codes, such as 7, fall back to the daily label.
        return when (RankType) {
            RANK_DAILY -> getString3(R.string.C_1350_57)
            RANK_WEEKLY -> getString3(R.string.C_1350_58)
            RANK_MONTHLY -> getString3(R.string.C_1350_59)
            else -> getString3(R.string.C_1350_57)
        }
    }
}
