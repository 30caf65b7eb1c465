/*
 * Throttles clicks through one shared last-click time, so both checks below block each other: a
 * click too soon after any accepted click is refused.
 */
package com.norrira.ludochat.utils

import android.os.SystemClock
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.R
import tracking.ToastUtil

// 点击节流工具。
object ClickThrottle {

    // 上一次点击时间（基于 elapsedRealtime）
    var lastClickTime = 0L

    /**
     * Returns false and toasts a non-blank showTip when called sooner than maxGapTime ms after the
     * last accepted click, e.g. last 5000, now 5600, gap 1000.
     */
    fun tryClick(maxGapTime : Long = 1000L,showTip : String?=null): Boolean {
        val now = SystemClock.elapsedRealtime()
        return if (now - lastClickTime < maxGapTime) {
            if (!showTip.isNullOrBlank()){
                ToastUtil.showShort(showTip)
            }
            false
        } else {
            // Only accepted clicks move the timestamp, so refused clicks don't extend the wait.
            lastClickTime = now
            true
        }
    }

    fun tryRoomMessageClick():Boolean{
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
            ToastUtil.showShort(getString3(R.string.room_message_too_often))
            return false
        }
        lastClickTime = SystemClock.elapsedRealtime()
        return true
    }
}
