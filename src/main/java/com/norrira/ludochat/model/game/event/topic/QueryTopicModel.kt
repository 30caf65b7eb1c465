/*
 * Holds a topic query reply and counts its remaining time down from construction, using the
 * monotonic elapsed-since-boot clock rather than wall time.
 */
package com.norrira.ludochat.model.game.event.topic

import android.os.SystemClock
import com.norrira.proto.RoomTopicTag

/**
 * description: 获取议题
 */
data class QueryTopicModel(
    val msgId: Long,
    val code: Int,
    val tagList: List<RoomTopicTag>,
    val times: Int, // 当前次数
    val leftTime: Int,
    val responseTime: Long = SystemClock.elapsedRealtime(),
) {
    /**
     * Milliseconds still left, never below 0. For example, leftTime 30 with 12 s since
     * responseTime gives 30000 - 12000 = 18000.
     */
    val realLeftTime get() = (leftTime * 1000L - (SystemClock.elapsedRealtime() - responseTime)).coerceAtLeast(0)

    val isCodeSuccess: Boolean get() = code == 1000
}
