/*
 * Watchdog that runs a timeout callback if no beat arrives within the configured window. Each beat
 * cancels the pending countdown and launches a fresh one in the connection scope, and stop cancels
 * it.
 */
package com.common.support.firebreak.channel

import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChannelPulseTimeoutMonitor(
    private val tag: String,
    private val connectionScope: CoroutineScope,
    private val channelPulseTimeoutMillis: Long,
    private val onChannelPulseTimeout: () -> Unit
) {

    private var timeoutJob: Job? = null

    @Synchronized
    fun onBeat() {
        logDMore(tag) { "ChannelPulse timeoutMonitor timeoutJob onBeat!" }
        timeoutJob?.cancel()
        start()
    }

    @Synchronized
    fun start() {
        logDMore(tag) { "ChannelPulse timeoutMonitor timeoutJob start!" }
        // The countdown is a child of connectionScope, so cancelling that scope also ends it.
        timeoutJob = connectionScope.launch {
            // With 30000 ms, a beat at 20 s moves the deadline from 30 s to 50 s.
            delay(channelPulseTimeoutMillis)
            onChannelPulseTimeout()
        }
    }

    @Synchronized
    fun stop() {
        logDMore(tag) { "ChannelPulse timeoutMonitor timeoutJob stop!" }
        timeoutJob?.cancel()
    }
}
