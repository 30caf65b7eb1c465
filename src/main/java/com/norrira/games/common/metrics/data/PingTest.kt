/*
 * Immutable, serializable record of one ping run: target, packet loss rate, round-trip times in
 * milliseconds and a count.
 */
package com.norrira.games.common.metrics.data

import java.io.Serializable

data class PingTest(
    val target: String,
    val packet_loss_rate: Float,
    val avg_rtt_ms: Int,
    val min_rtt_ms: Int,
    val max_rtt_ms: Int,
    val count: Int
): Serializable
