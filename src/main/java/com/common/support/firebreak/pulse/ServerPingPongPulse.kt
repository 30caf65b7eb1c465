/*
 * Answers server-initiated heartbeats. Each server ping is first counted as a beat by the parent's
 * timeout monitor, then triggers an immediate pong built by the protocol and sent through the
 * sender.
 */
package com.common.support.firebreak.pulse

import com.common.support.firebreak.Protocol
import com.common.support.firebreak.ScopedLongLink
import com.common.support.firebreak.http.FireBreakChannel
import com.common.support.firebreak.log.logD
import com.common.support.firebreak.receiver.Receiver
import com.common.support.firebreak.sender.Sender

/**
 * The heartbeat strategy in which the server initiates PING and the client responds with PONG
 *
 */
internal class ServerPingPongPulse<IN, OUT>(
        longLink: ScopedLongLink<IN>,
        fireBreakChannel: FireBreakChannel,
        pulseAdapter: PulseAdapter,
        private val sender: Sender<IN>,
        receiver: Receiver<OUT>,
        private val protocol: Protocol<IN, OUT>
) : ServerPingPulse<IN, OUT>(longLink, fireBreakChannel, pulseAdapter, receiver) {

    override fun ping() {
        // Reporting the beat before replying means the monitor is updated even if building or
        // sending the pong throws.
        super.ping()
        pong()
    }

    override fun pong() {
        // A null pongMessage throws IllegalArgumentException from inside ping, which runs in the
        // receiver's listener callback.
        sender.send(protocol.pongMessage()
                ?: throw IllegalArgumentException("Make sure you have override pongMessage method of PulseAdapter"))
        logD(tag) { "Pong message sent!" }
    }
}
