/*
 * Describes a room restriction and derives its remaining milliseconds from server timestamps minus
 * local time elapsed since createTime, which callers set when recording.
 */
package com.norrira.ludochat.model

import android.os.SystemClock

data class RoomInfoForbidden(
    val id: Int = 0,
    //房间id
    val roomId: Long,
    //禁止限制标识
    val restType: Int = 0,
    //最终解除禁止限制时间
    val forbideExpireTime: String? = null,
    //禁止限制原因
    val reason: String? = null,

    //服务器当前的毫秒时间戳时间
    val serviceTimeStamp: Long = 0,
    val forbideExpireTimeStamp: Long = 0,
) {
    //记录时的 SystemClock.elapsedRealtime()
    var createTime: Long = 0

    val leftTime: Long
        get() {
            //本地已流逝的毫秒数
            val elapsedRealtime = SystemClock.elapsedRealtime() - createTime
            // Expiry 10000, server 4000 and 1000 ms elapsed give 5000; the result goes negative
            // once the restriction has passed.
            return forbideExpireTimeStamp - serviceTimeStamp - elapsedRealtime
        }

}
