/*
 * Debounces clicks app-wide through one shared timestamp. checkExclusive returns true, meaning
 * blocked, while the last recorded click lies inside the window. recordOtherClick lets other click
 * paths set that timestamp so they share the same window.
 */
package com.norrira.ludochat.utils

import com.raldelor.logtools.LogTools
import kotlin.math.abs

object InputClickExclusiveUtils {
    private val TAG = "InputClickExclusiveUtils"

    private var lastClickTime: Long = 0

    private const val DEFAULT_DURATION_MS = 600L //[互斥]互斥作用时长

    fun checkExclusive(duration: Long = DEFAULT_DURATION_MS): Boolean {
        val currentTime = System.currentTimeMillis()

        // Because of abs, a recorded time in the future also blocks. Example: last 1000, now 1500,
        // duration 600 gives true, and lastClickTime stays 1000.
        val result = if (abs(currentTime - lastClickTime) <= duration) {
            true
        } else {
            lastClickTime = currentTime
            false
        }
        LogTools.logDebug(TAG) {
            "checkExclusive call result:$result"
        }
        return result
    }

    /**
     * 记录点击时间，用于和 checkExclusive 同步
     */
    fun recordOtherClick(currentTime: Long = System.currentTimeMillis()) {
        LogTools.logDebug(TAG) {
            "recordOtherClick call currentTime:$currentTime"
        }
        lastClickTime = currentTime
    }
}
