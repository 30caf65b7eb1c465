/*
 * Suspends for the given delay, then puts the manager in the crossing-zero reset state and zeroes
 * its like count. If the calling scope is cancelled before the delay ends, neither step runs.
 */
package com.norrira.ludochat.manager.like

import com.raldelor.logtools.LogTools
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

/**
 * 延迟 [delayArriveZeroTimeMillis] 毫秒后，进入清零状态并重置点赞数
 */
internal suspend fun CoroutineScope.runCrossingZeroCheck(
    delayArriveZeroTimeMillis: Long,
    manager: LiveLikeManager,
) {
    delay(delayArriveZeroTimeMillis)
    // Checks for cancellation again after delay resumes, so a job cancelled at that point throws
    // instead of resetting.
    ensureActive()
    LogTools.logError(manager.getTag()) {
        expiredLogMessage(delayArriveZeroTimeMillis)
    }
    // 到达清零时间，进入清零状态并清零
    manager.setInCrossingZeroResetState(true)
    // Runs after the flag is set, so the reset happens with the state already true.
    manager.resetRoomLikeCountZero2()
}

private fun expiredLogMessage(delay: Long): String = "startRoomLikeCountExpiredJob() after delay(dataValidityPeriod:$delay)"
