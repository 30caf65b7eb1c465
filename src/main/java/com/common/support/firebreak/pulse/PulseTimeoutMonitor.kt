/*
 * Runs block once when pulseTimeoutMillis passes without a beat. Each start or onBeat cancels the
 * pending countdown and launches a new one through longLink, and stop cancels it. The methods are
 * synchronized, so beats arriving on several threads leave only one countdown running.
 */
package com.common.support.firebreak.pulse

import com.common.support.firebreak.ScopedLongLink
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * 心跳超时监测：[pulseTimeoutMillis] 内没有 [onBeat] 则执行 [block]
 */
internal class PulseTimeoutMonitor(
    private val longLink: ScopedLongLink<*>,
    private val pulseTimeoutMillis: Long,
    private val block: () -> Unit
) {

    private var timeoutJob: Job? = null

    @Synchronized
    fun onBeat() {
        timeoutJob?.cancel()
        start()
    }

    @Synchronized
    fun start() {
        timeoutJob?.cancel()
        timeoutJob = longLink.launch {
            delay(pulseTimeoutMillis)
            block()
        }
    }

    @Synchronized
    fun stop() {
        timeoutJob?.cancel()
    }
}
