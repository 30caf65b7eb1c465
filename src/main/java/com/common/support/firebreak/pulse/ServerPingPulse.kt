/*
 * Watches heartbeats the server initiates without answering them. Pulse messages from the receiver
 * are routed to ping, which reports a beat to a timeout monitor. That monitor's block notifies the
 * timeout listener, if one is set. The class is open so subclasses can override ping or pong to
 * add a reply.
 */
package com.common.support.firebreak.pulse

import com.common.support.firebreak.ScopedLongLink
import com.common.support.firebreak.http.FireBreakChannel
import com.common.support.firebreak.receiver.OnPulseMessageReceivedListener
import com.common.support.firebreak.receiver.Receiver

/**
 *The heartbeat strategy in which the server initiates PING and the client does not need to respond
 *
 */
internal open class ServerPingPulse<IN, OUT>(
        longLink: ScopedLongLink<IN>,
        fireBreakChannel: FireBreakChannel,
        pulseAdapter: PulseAdapter,
        receiver: Receiver<OUT>
) : AbstractPulse(fireBreakChannel) {

    private val pulseMonitor = PulseTimeoutMonitor(longLink, pulseAdapter.getPulseTimeoutMillis(),
            block = {
                pulseTimeoutListener?.onPulseTimeout()
            })

    init {
        // The listener calls the overridable ping, so a subclass's ping runs for every received
        // pulse message.
        receiver.setOnPulseMessageReceivedListener(object : OnPulseMessageReceivedListener<OUT> {
            override fun onMessage(pulseMessage: OUT) {
                ping()
            }
        })
    }

    override fun ping() {
        pulseMonitor.onBeat()
    }

    /**
     * No reply is sent in this strategy.
     */
    override fun pong() {
        // do nothing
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
