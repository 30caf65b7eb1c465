/*
 * Serializable result of a TCP connection to a host and port, with connected flag and elapsed
 * milliseconds.
 */
package com.norrira.games.common.metrics.data

import java.io.Serializable

data class TcpConnect(
    val host: String,
    val port: Int,
    val is_connected: Boolean,
    val time_cost_ms: Long
): Serializable
