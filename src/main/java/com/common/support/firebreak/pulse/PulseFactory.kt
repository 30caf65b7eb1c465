/*
 * Chooses the heartbeat implementation from the adapter's pulseStrategy. It hands each
 * implementation only the collaborators it needs: client-ping variants need a sender and protocol,
 * and server-ping variants need a receiver.
 */
package com.common.support.firebreak.pulse

import com.common.support.firebreak.Protocol
import com.common.support.firebreak.ScopedLongLink
import com.common.support.firebreak.http.FireBreakChannel
import com.common.support.firebreak.receiver.Receiver
import com.common.support.firebreak.sender.Sender

/**
 *A factory for creating [Pulse] instances
 * 
 */
internal class PulseFactory<IN, OUT> {

    fun createPulse(
            longLink: ScopedLongLink<IN>,
            fireBreakChannel: FireBreakChannel,
            pulseAdapter: PulseAdapter,
            sender: Sender<IN>,
            receiver: Receiver<OUT>,
            protocol: Protocol<IN, OUT>
    ): Pulse {
        val pulseStrategy = pulseAdapter.pulseStrategy
        // The when covers every enum value and has no else, so adding a PulseStrategy value stops
        // this from compiling until it is handled here.
        return when (pulseStrategy) {
            PulseStrategy.CLIENT_PING_PONG -> ClientPingPongPulse(longLink, fireBreakChannel, pulseAdapter, sender, receiver, protocol)
            PulseStrategy.SERVER_PING_PONG -> ServerPingPongPulse(longLink, fireBreakChannel, pulseAdapter, sender, receiver, protocol)
            // No receiver is passed, so server replies are never watched in this mode.
            PulseStrategy.CLIENT_PING -> ClientPingPulse(longLink, fireBreakChannel, pulseAdapter, sender, protocol)
            // No sender or protocol is passed, because the client never sends anything in this
            // mode.
            PulseStrategy.SERVER_PING -> ServerPingPulse(longLink, fireBreakChannel, pulseAdapter, receiver)
        }
    }
}
