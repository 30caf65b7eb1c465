/*
 * Adds a reply timeout to the client ping heartbeat. Each received pulse message counts as a pong
 * and resets a timeout monitor; if no pong arrives within channelPulseTimeoutMillis, the timeout
 * listener is called. start and stop run the parent's ping logic first, then the monitor.
 */
package com.common.support.firebreak.channel

import kotlinx.coroutines.CoroutineScope

/**
 * 和 [ClientPingChannelPulse] 的区别是，检测服务端的回复是否超时。如果指定超时时长内没有收到回复，则触发超时回调。
 */
class ClientPingPongChannelPulse(
        tag: String,
        connectionScope: CoroutineScope,
        channelPulseReceiver: ChannelPulseReceiver,
        channelConfigAdapter: ChannelConfigAdapter,
        onSendPingAction: () -> Unit
) : ClientPingChannelPulse(tag, connectionScope, channelConfigAdapter, onSendPingAction) {

    private val channelPulseTimeoutMonitor: ChannelPulseTimeoutMonitor =
            ChannelPulseTimeoutMonitor(tag, connectionScope, channelConfigAdapter.channelPulseTimeoutMillis) {
                // The safe call means that a timeout is dropped when no listener is assigned.
                channelPulseTimeoutListener?.onPulseTimeout()
            }

    init {
        // This replaces any action already set on the receiver. Both arguments are ignored, so
        // every message the receiver passes in counts as a pong.
        channelPulseReceiver.onReceivePulseMessageAction = { _, _ ->
            logDMore(tag) { "ChannelPulse receive pong message!" }
            pong()
        }
    }

    override fun pong() {
        logDMore(tag) { "ChannelPulse timeoutMonitor onBeat!" }
        channelPulseTimeoutMonitor.onBeat()
    }

    override fun start() {
        super.start()
        logDMore(tag) { "ChannelPulse timeoutMonitor start!" }
        channelPulseTimeoutMonitor.start()
    }

    override fun stop() {
        super.stop()
        logDMore(tag) { "ChannelPulse timeoutMonitor stop!" }
        channelPulseTimeoutMonitor.stop()
    }

}
