/*
 * Heartbeat that only sends pings: a loop task in the connection scope calls ping at the adapter's
 * interval, and ping hands off to the send callback. Replies are not tracked.
 */
package com.common.support.firebreak.channel

import com.common.support.firebreak.log.logD
import com.common.support.firebreak.utils.LoopTask

import kotlinx.coroutines.CoroutineScope

open class ClientPingChannelPulse(
    tag: String,
    val connectionScope: CoroutineScope,
    private val channelConfigAdapter: ChannelConfigAdapter,
    private val onSendPingAction: () -> Unit
) : AbstractChannelPulse(tag) {

    private val pulseTask = object : LoopTask(connectionScope) {
        override fun delayed(): Long = channelConfigAdapter.channelPulseInterval()

        override fun task() {
            ping()
        }
    }

    override fun start() {
        // The base start runs before the loop begins, and stop likewise calls the base first, then
        // closes the loop.
        super.start()
        pulseTask.run()
        logD(tag) { "ChannelPulse task start!" }
    }

    override fun stop() {
        super.stop()
        pulseTask.close()
        logD(tag) { "ChannelPulse task stop!" }
    }

    /**
     * Empty on purpose for ping-only mode; the class is open, so a subclass may override it.
     */
    override fun pong() {}

    override fun ping() {
        onSendPingAction()
        logD(tag) { "ChannelPulse send ping message!" }
    }
}
