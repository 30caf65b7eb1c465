package com.common.support.utils.widget

import android.view.View
import java.util.WeakHashMap

private val lastClickTimes = WeakHashMap<View, Long>()

/**
 * True when at least triggerDelay ms passed since this view's last accepted click; with
 * recordTime the accepted click's time is kept for the next check.
 */
internal fun View.clickEnable(triggerDelay: Long, recordTime: Boolean): Boolean {
    val currentTime = System.currentTimeMillis()
    val lastTime = lastClickTimes[this]
    if (lastTime == null || currentTime - lastTime >= triggerDelay) {
        if (recordTime) {
            lastClickTimes[this] = currentTime
        }
        return true
    }
    return false
}
