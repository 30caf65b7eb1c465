/*
 * App-wide debounce. isQuickMultiClick returns false and records the time when more than delayTime
 * ms have passed since the last accepted call. noMultiTouchClick runs its block only in that case.
 */
package com.norrira.ludochat.view.listener

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.utils.InputClickExclusive
import kotlin.math.abs

object NoMultiTouchClickUtil {
    /**
     * One value per process, so all callers share a single window.
     */
    private var lastClickTime: Long = 0

    /**
     * 判断是否是快速点击
     * @param delayTime 时间
     */
    fun isQuickMultiClick(delayTime: Long = 600L): Boolean {
        val timeD = System.currentTimeMillis()
        val result = abs(timeD - lastClickTime) > delayTime
        if (result) {
            lastClickTime = timeD
            InputClickExclusive.recordOtherClick(timeD)
            LogTools.logError("MultiTouchClick") { "isQuickMultiClick false" }
            return false
        }
        LogTools.logError("MultiTouchClick") { "isQuickMultiClick true" }
        return true
    }
    /**
     * 不是多点触控快速点击
     */
    fun noMultiTouchClick(delayTime: Long = 600L, invoke: () -> Unit) {
        if (!isQuickMultiClick(delayTime)) {
            invoke()
        }
    }

}
