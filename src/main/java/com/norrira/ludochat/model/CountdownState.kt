/*
 * Holds a room countdown's control state and duration, publishes it through a LiveData in
 * RoomStateStore, and derives the remaining time from its creation moment on the elapsed-realtime
 * clock.
 */
package com.norrira.ludochat.model

import android.os.SystemClock
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.isNull
import com.norrira.ludochat.service.RoomStateStore

class CountdownState(
    var ctlState: Int = SHOW,
    var timerSet: Int = 0,
    var timeSite: Long = 0L,
    var userId: Long? = null,
    var createTime: Long = SystemClock.elapsedRealtime()
) {
    fun dispatch() = RoomStateStore.countdownLive.postValue(this)

    fun isOperator() = isOpen() && userId == AccountManager.selfUid
    val countDownTimeAsMilliseconds: Long
        get() = Math.max(1000L * timerSet - timeSite, 0L)

    val realTimeSet: Long
        get() {
            // Time since construction is subtracted, so the value keeps falling without posting
            // the state again.
            val past = SystemClock.elapsedRealtime() - createTime
            return Math.max(countDownTimeAsMilliseconds - past, 0L)
        }

    val isTimerGoneOff: Boolean
        get() = ctlState == PAUSE

    companion object {
        const val SHOW = 0

        const val START = 1

        const val END = 2

        const val CLOSE = 3

        const val PAUSE = 4
        fun dispatchNull() = RoomStateStore.countdownLive.postValue(null)

        fun isOpen(): Boolean {
            val value = RoomStateStore.countdownLive.value
            return !value.isNull && value?.ctlState != CLOSE
        }
    }
}
