package com.common.support.firebreak.pulse

/**
 * Pulse starter and terminator
 * 
 */
internal interface Pulse {
    /**
     * Initiate a heartbeat
     */
    fun start()

    /**
     * Send out a heartbeat once
     */
    fun ping()

    /**
     * Response to a heartbeat
     */
    fun pong()

    /**
     * Stop sending heartbeat, and clean all related resources
     */
    fun stop()

    /**
     * Callback is triggered when the pulse times out
     */
    fun setOnPulseTimeoutListener(listener: OnPulseTimeoutListener)

    /**
     * Subclasses call this through a safe call, so a pulse with no listener set drops timeouts.
     */
    interface OnPulseTimeoutListener {
        fun onPulseTimeout()
    }
}
