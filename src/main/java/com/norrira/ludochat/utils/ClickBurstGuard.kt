/*
 * Fires a callback once `count` clicks fall within `duration` milliseconds, and resets the window
 * after each trigger.
 */
package com.norrira.ludochat.utils

import android.os.SystemClock

class ClickBurstGuard(
    private val count: Int = 4, private val duration: Long = 2000
) {

    private var timestamps = LongArray(count)

    fun recordClick(triggerCall: () -> Unit) {
        System.arraycopy(timestamps, 1, timestamps, 0, timestamps.size - 1)
        timestamps[timestamps.size - 1] = SystemClock.uptimeMillis()
        // Zeroed slots fail this check once uptime exceeds `duration`, so fewer than `count`
        // clicks don't trigger.
        if (timestamps[0] >= SystemClock.uptimeMillis() - duration) {
            // 触发后清空点击记录，重新开始计数
            timestamps = LongArray(count)
            triggerCall()
        }
    }


}
