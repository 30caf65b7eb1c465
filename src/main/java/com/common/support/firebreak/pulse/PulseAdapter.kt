package com.common.support.firebreak.pulse

/**
 * Pulse configuration
 * 
 */
interface PulseAdapter {
    /**
     * the time interval between each PING after the last received heartbeat message
     * @return the unit is milliseconds
     */
    fun pulseInterval(): Long

    /**
     * Decides which side initiates the heartbeat and whether the other side responds:
     *      client-ping modes, the client takes the initiative to ping the server, optionally the server responds with pong
     *      server-ping modes, the server initiates ping, optionally the client responds with pong
     *
     * @see PulseStrategy
     */
    val pulseStrategy: PulseStrategy

    /**
     * the maximum time to wait for PONG
     * 
     * @return heartbeat timeout maximum duration, unit is milliseconds
     */
    fun getPulseTimeoutMillis(): Long

    /**
     *Lazy initiation of heartbeats. You need to manually call the start method to start heartbeats
     * default no
     */
    val isLazyStart: Boolean
}
