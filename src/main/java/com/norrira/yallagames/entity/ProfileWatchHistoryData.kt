/*
 * Holds todayWatchCnt, optional mutable WatchHistoryInfo entries, and currentLimit, which has no
 * default.
 */
package com.norrira.yallagames.entity

import java.io.Serializable

data class ProfileWatchHistoryData(
    val todayWatchCnt: Long = 0,
    val infos: MutableList<WatchHistoryInfo>? = null,
    val currentLimit: Int,
) : Serializable
