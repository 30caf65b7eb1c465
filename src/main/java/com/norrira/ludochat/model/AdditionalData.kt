/*
 * Holds a room or chat's pinned-to-top state from a server response and derives the remaining top
 * time.
 */
package com.norrira.ludochat.model

import android.os.SystemClock

data class AdditionalData(
    val isRoom: Boolean = false,
    val isTop: Long = 0,
    val responseTime: Long,
    val isSetTopToast: Boolean,
    val setTopToastType: Int,
    val setTopTimes: Int,
) {

    /**
     * Remaining milliseconds, negative once expired: isTop times 1000, minus time elapsed since
     * responseTime, which must come from elapsedRealtime; e.g. isTop 60 with 5000 ms elapsed gives
     * 55000.
     */
    val realTopTime: Long
        get() = (isTop * 1000) - (SystemClock.elapsedRealtime() - responseTime)
}
