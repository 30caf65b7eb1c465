/*
 * Base for pulses. start and stop only write a log line under the channel's name.
 * setOnPulseTimeoutListener stores a single listener for subclasses to call, and a later call
 * replaces the earlier one.
 */
package com.common.support.firebreak.pulse

import com.common.support.firebreak.http.FireBreakChannel
import com.common.support.firebreak.log.logD

/**
 * 心跳的公共部分：日志标签与超时监听
 */
internal abstract class AbstractPulse(fireBreakChannel: FireBreakChannel) : Pulse {

    protected val tag: String = fireBreakChannel.name

    protected var pulseTimeoutListener: Pulse.OnPulseTimeoutListener? = null

    override fun start() {
        logD(tag) { "Pulse start!" }
    }

    override fun stop() {
        logD(tag) { "Pulse stop!" }
    }

    override fun setOnPulseTimeoutListener(listener: Pulse.OnPulseTimeoutListener) {
        pulseTimeoutListener = listener
    }
}
