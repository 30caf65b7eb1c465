/*
 * Extends client-side pinging by watching for the server's replies. Each pulse message the
 * receiver delivers counts as a pong and is reported as a beat to a timeout monitor. When that
 * monitor fires, its block notifies the timeout listener. start and stop run the parent's pinging
 * logic first, then the monitor.
 */
package com.common.support.firebreak.pulse

import com.common.support.firebreak.Protocol
import com.common.support.firebreak.ScopedLongLink
import com.common.support.firebreak.http.FireBreakChannel
import com.common.support.firebreak.log.logD
import com.common.support.firebreak.receiver.OnPulseMessageReceivedListener
import com.common.support.firebreak.receiver.Receiver
import com.common.support.firebreak.sender.Sender

/**
 *The heartbeat strategy in which the client sends PING and the server returns PONG
 *
 */
internal class ClientPingPongPulse<IN, OUT>(
        longLink: ScopedLongLink<IN>,
        fireBreakChannel: FireBreakChannel,
        pulseAdapter: PulseAdapter,
        sender: Sender<IN>,
        receiver: Receiver<OUT>,
        protocol: Protocol<IN, OUT>,
) : ClientPingPulse<IN, OUT>(longLink, fireBreakChannel, pulseAdapter, sender, protocol) {

    /**
     * pulseTimeoutListener is read when the block runs, not when the monitor is built, so a
     * listener set after construction is still called; with none set, nothing happens.
     */
    private val pulseMonitor = PulseTimeoutMonitor(longLink, pulseAdapter.getPulseTimeoutMillis(),
            block = {
                pulseTimeoutListener?.onPulseTimeout()
            })

    init {
        // Registered in init, so replies are counted from construction onward, even before start
        // is called.
        receiver.setOnPulseMessageReceivedListener(object : OnPulseMessageReceivedListener<OUT> {
            override fun onMessage(pulseMessage: OUT) {
                logD(tag) { "Received pong message!" }
                pong()
            }
        })
    }

    override fun pong() {
        pulseMonitor.onBeat()
    }

    override fun start() {
        super.start()
        pulseMonitor.start()
    }

    override fun stop() {
        super.stop()
        pulseMonitor.stop()
    }
}
