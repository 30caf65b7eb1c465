/*
 * Sends pings on a repeating task in the long link's scope. start schedules the task with the
 * adapter's pulse interval, each run sends the protocol's ping message through the sender, and
 * stop closes the task.
 */
package com.common.support.firebreak.pulse

import com.common.support.firebreak.Protocol
import com.common.support.firebreak.ScopedLongLink
import com.common.support.firebreak.http.FireBreakChannel
import com.common.support.firebreak.log.logD
import com.common.support.firebreak.sender.Sender
import com.common.support.firebreak.utils.LoopTask

/**
 * The heartbeat strategy in which the client sends PING every pulse interval and the server does not need to respond
 *
 */
internal open class ClientPingPulse<IN, OUT>(
        longLink: ScopedLongLink<IN>,
        fireBreakChannel: FireBreakChannel,
        private val pulseAdapter: PulseAdapter,
        private val sender: Sender<IN>,
        private val protocol: Protocol<IN, OUT>
) : AbstractPulse(fireBreakChannel) {

    private val pulseTask = object : LoopTask(longLink.longLinkScope) {
        override fun delayed(): Long = pulseAdapter.pulseInterval()

        override fun task() {
            ping()
        }
    }

    override fun ping() {
        // A protocol whose pingMessage returns null makes this throw IllegalArgumentException. The
        // send result code is ignored, so a ping that is not written goes unnoticed here.
        sender.send(protocol.pingMessage()
                ?: throw IllegalArgumentException("Make sure you have override pingMessage method of Protocol"))
        logD(tag) { "Ping message sent!" }
    }

    override fun pong() {
        // do nothing
    }

    override fun start() {
        super.start()
        pulseTask.run()
    }

    override fun stop() {
        super.stop()
        pulseTask.close()
    }
}
