/*
 * Heartbeat contract with start, stop, ping and pong, reporting timeouts to a listener.
 */
package com.common.support.firebreak.channel

interface ChannelPulse {

    fun start()
    fun pong()
    fun ping()
    fun stop()
    fun setOnPulseTimeoutListener(listener: OnPulseTimeoutListener)

    interface OnPulseTimeoutListener{
        fun onPulseTimeout()
    }
}
