/*
 * Holds a room stopwatch snapshot and publishes it through RoomStateStore.stopWatchLive, and
 * posting null clears it. The stopwatch counts as open while the held value is non-null and its
 * ctlState is not CLOSE.
 */
package com.norrira.ludochat.model

import android.os.SystemClock

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.isNull
import com.norrira.ludochat.service.RoomStateStore

class StopWatchState(
    var ctlState: Int = 0,
    var timeSite: Long = 0,
    var userId: Long? = null,
    var createTime: Long = SystemClock.elapsedRealtime(),
) {
    companion object {
        //显示
        const val SHOW = 0

        //开始
        const val START = 1

        //结束
        const val END = 2

        //关闭
        const val CLOSE = 3

        fun isOpen(): Boolean {
            val value = RoomStateStore.stopWatchLive.value
            return !value.isNull && value?.ctlState != CLOSE
        }

        fun dispatchNull() {
            RoomStateStore.stopWatchLive.postValue(null)
        }
    }

    fun dispatch() {
        RoomStateStore.stopWatchLive.postValue(this)
    }

    val stopwatchTimeAsMilliseconds: Long
        get() = timeSite

    /**
     * Adds the time elapsed since creation to timeSite. For example, a timeSite of 5000 with 2000
     * ms elapsed gives 7000.
     */
    val realTimeSite: Long
        get() = stopwatchTimeAsMilliseconds + (SystemClock.elapsedRealtime() - createTime)

    /**
     * True only while the stopwatch is open and the current account's uid equals userId.
     */
    fun isOperator(): Boolean {
        return isOpen() && AccountManager.selfUid == userId
    }
}
