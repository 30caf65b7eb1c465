/*
 * Records one hop entry: its number, IP string and time in milliseconds.
 */
package com.norrira.games.common.metrics.data

import java.io.Serializable

data class Hop(
    val hop: Int,
    val ip: String,
    val time_ms: Long
) : Serializable
