/*
 * Wraps a GiftUnlockStatusReply with the server time and local clock reading taken at response, so
 * remaining unlock time can be computed later. initTime must follow construction; otherwise both
 * stay 0.
 */
package com.norrira.ludochat.model

import android.os.SystemClock
import com.norrira.proto.GiftUnlockStatusReply

class GiftUnlockStatus(val data: GiftUnlockStatusReply) {

    private var serverTime: Long = 0
    /**
     * leftTime is offlineTimestamp minus serverTime minus elapsedRealtime since this value,
     * floored at 0: offline 10000, server 4000, 2000 elapsed gives 4000.
     */
    private var responseTime: Long = 0

    fun initTime(responseTime: Long, serverTime: Long): GiftUnlockStatus {
        this.responseTime = responseTime
        this.serverTime = serverTime
        return this
    }

    fun copyNew(): GiftUnlockStatus {
        return GiftUnlockStatus(data).initTime(responseTime, serverTime)
    }

    fun copyNew(newExpireTime: Long): GiftUnlockStatus {
        // Only the offline timestamp changes; the timing baseline is kept.
        val data =
            GiftUnlockStatusReply.newBuilder().mergeFrom(data).setOfflineTimestamp(newExpireTime)
                .build()
        return GiftUnlockStatus(data).initTime(responseTime, serverTime)
    }

    /**
     * 是否有过期时间
     */
    val hasOfflineTime: Boolean
        get() = data.offlineTimestamp > 0L

    /**
     * 剩余时间
     */
    val leftTime: Long
        get() = (data.offlineTimestamp - serverTime - (SystemClock.elapsedRealtime() - responseTime)).coerceAtLeast(
            0
        )

    /**
     * The elapsedRealtime at which the unlock ends: the response time plus what was left then.
     */
    val offlineTime: Long
        get() = responseTime + data.offlineTimestamp - serverTime

    /**
     * 是否永久解锁
     */
    fun isPermanent(): Boolean {
        // -1 also makes isUnlock true with no time check.
        return data.offlineTimestamp == -1L
    }

    /**
     * 是否解锁
     */
    val isUnlock: Boolean
        get() = data.offlineTimestamp == -1L || hasOfflineTime && leftTime > 0

    /**
     * 仅按引用判断相等
     */
    override fun equals(other: Any?): Boolean {
        // Two copies from copyNew are never equal.
        return other === this
    }

    override fun toString(): String {
        return "GiftUnlockStatus(data=$data, responseTime=$responseTime, serverTime=$serverTime)"
    }
}
