/*
 * Keeps a process-wide list of RoomLoginModel entries used as a stack, with the last element as
 * the top, plus a countdown that trims it. refreshTimer subtracts the time elapsed since
 * elapsedBase from timeout. Once the result drops below zero, it drops every entry except the top.
 * Stack operations are synchronized on the object, but the timer fields and refreshTimer are not.
 */
package com.norrira.ludochat.utils

import android.os.SystemClock
import com.norrira.ludochat.ext_fun.isNull
import com.norrira.ludochat.model.RoomLoginModel

/**
 * 进房登陆栈
 */
object RoomLoginStack {
    private var roomStack: MutableList<RoomLoginModel>? = null

    var elapsedBase: Long = 0      //记录消失时开机经过的时间，重新显示时需要减去这个值
    var remainingTime: Long = 0    //剩余消失时间
        private set
    var timeout: Long = 15000         //全部消失的时间

    // 获取当前时间，重新计算时间
    fun refreshTimer() {
        // Example: timeout 15000 with 4000 ms elapsed since elapsedBase leaves 11000. That becomes
        // the new timeout, and elapsedBase moves to now. After clear() sets timeout to 0, any
        // later refresh with time elapsed goes negative and trims.
        remainingTime = (timeout - SystemClock.elapsedRealtime() + elapsedBase)

        if (remainingTime < 0L) {
            remainingTime = 0
            clearKeepTop()
            return
        }

        //记录剩余多久消失
        timeout = remainingTime
        //记录消失时开机经过的时间，重新显示时需要减去这个值
        elapsedBase = SystemClock.elapsedRealtime()
    }

    @Synchronized
    fun push(roomViewModel: RoomLoginModel) {
        if (roomStack == null) {
            roomStack = mutableListOf()
        }

        roomStack?.add(roomViewModel)
    }

    @Synchronized
    fun remove(roomLoginModel: RoomLoginModel) =roomStack?.remove(roomLoginModel)

    @Synchronized
    fun clearKeepTop() {
        // push runs under the same reentrant lock, so clearing and re-pushing the saved top happen
        // as one step.
        val lastRoom = roomStack?.lastOrNull()
        roomStack?.clear()

        if (lastRoom != null) {
            push(lastRoom)
        }
    }

    @Synchronized
    fun clear() {
        roomStack?.clear()
        roomStack = null
        remainingTime = 0
        timeout = 0
        elapsedBase = 0
    }

    @Synchronized
    fun peekSecond() : RoomLoginModel? {
        // Second entry from the top. Returns null with fewer than two entries or before any push.
        return if ((roomStack?.size ?: 0) - 2 >= 0)
            roomStack?.get((roomStack?.size ?: 0) - 2)  else null
    }

    @Synchronized
    fun peek() = roomStack?.lastOrNull()

    @Synchronized
    fun peekThird() : RoomLoginModel? {
        // Third entry from the top. Returns null with fewer than three entries.
        return if ((roomStack?.size ?: 0) - 3 >= 0)
            roomStack?.get((roomStack?.size ?: 0) - 3) else null
    }

    @Synchronized
    fun pop(isReturnRoom: Boolean = false) : RoomLoginModel? {
        // With isReturnRoom, the top two entries are removed, each only if present, and the new
        // top is returned: [A, B, C] becomes [A] and A is returned. Without it, nothing is removed
        // and the current top is returned.
        return if (isReturnRoom) {
            if (!roomStack.isNullOrEmpty()) {
                roomStack?.removeLastOrNull()
            }
            if (!roomStack.isNullOrEmpty()) {
                roomStack?.removeLastOrNull()
            }
            roomStack?.lastOrNull()
        } else {
            roomStack?.lastOrNull()
        }
    }

    @Synchronized
    fun hasTop() = !roomStack?.lastOrNull().isNull
}
