/*
 * Maps a numeric club rank level onto NONE, GOLD, DIAMOND or LEGEND using half-open ranges that
 * start at 10, 20 and 30, and logs each conversion.
 */
package com.norrira.ludochat.model

import com.raldelor.logtools.LogTools

/**
 * 公会排行榜等级枚举
 */
enum class ClubRankLevel(val value: Int) {
    NONE(0),        // 无等级
    GOLD(10),       // 金牌
    DIAMOND(20),    // 钻石
    LEGEND(30)      // 传奇

    ;

    companion object {

        /**
         * 公会排行榜等级转换
         */
        fun convert(level: Int): ClubRankLevel {
            // For example, 15 falls in 10 until 20 and gives GOLD, while negative levels reach
            // else and give NONE.
            val clubRankLevel = when (level) {
                in NONE.value until GOLD.value -> NONE
                in GOLD.value until DIAMOND.value -> GOLD
                in DIAMOND.value until LEGEND.value -> DIAMOND
                in LEGEND.value..Int.MAX_VALUE -> LEGEND
                else -> NONE
            }
            LogTools.logDebug("ClubRankLevel") { "clubRankLevel convert call level:$level levelEnum:$clubRankLevel" }
            return clubRankLevel
        }
    }
}
