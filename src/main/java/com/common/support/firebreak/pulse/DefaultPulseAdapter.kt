/*
 * Defaults are: the server pings, heartbeats start at once, the interval is 5000 ms and the
 * timeout is 15000 ms.
 */
package com.common.support.firebreak.pulse

/**
 *Default implementation of [PulseAdapter]
 *
 */
open class DefaultPulseAdapter : PulseAdapter {
    override val isLazyStart: Boolean = false
    override val pulseStrategy: PulseStrategy = PulseStrategy.SERVER_PING
    override fun pulseInterval() = 5000L
    override fun getPulseTimeoutMillis() = 15000L
}
