/*
 * Keeps one shared timestamp of the last accepted click and rejects clicks that come too soon
 * after it. checkExclusive both tests a click and, when it passes, moves that timestamp.
 * recordOtherClick sets the timestamp directly, so a click handled elsewhere also opens a new
 * blocking window.
 */
package com.norrira.ludochat.utils

import com.raldelor.logtools.LogTools
import kotlin.math.abs

/**
 * Description:
 * 输入框点击独占 工具类
 */
object InputClickExclusive {
    private val TAG: String = "InputClickExclusiveUtils"

    private var lastClickTime = 0L

    /**
     * 检查点击是否需要被防抖处理
     * @param delayTime 用户点击的时间间隔，默认为 600 毫秒
     * @return 如果点击被防抖（应拦截）则返回 true，否则返回 false 并记录当前点击时间。
     */
    fun checkExclusive(delayTime: Long = 600L): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        // abs makes a stored time in the future, such as one given to recordOtherClick, block just
        // as a past one does. Example: last 1000, now 1500, delay 600 gives 500, so the click is
        // blocked.
        val timeDiff = abs(currentTimeMillis - lastClickTime)
        // 如果时间差小于等于 delayTime，表示是快速连续点击，需要拦截
        val isDebounced = timeDiff <= delayTime
        if (!isDebounced) {
            // 如果是首次点击（或间隔正常），记录当前时间
            lastClickTime = currentTimeMillis
        }
        LogTools.logError(TAG) {
            "checkExclusive call result:${isDebounced}"
        }
        return isDebounced
    }

    /**
     * 记录非防抖点击的时间。
     *
     * @param currentTime 要记录的时间戳，默认为当前系统时间。
     */
    fun recordOtherClick(currentTime: Long = System.currentTimeMillis()) {
        LogTools.logError(TAG) {
            "recordOtherClick call currentTime:${currentTime}"
        }
        lastClickTime = currentTime
    }
}
