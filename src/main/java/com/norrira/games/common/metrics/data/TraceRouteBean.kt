/*
 * Serializable route trace pairing a target string with its ordered list of Hop entries.
 */
package com.norrira.games.common.metrics.data

import java.io.Serializable

data class TraceRouteBean(
    val target: String,
    val route: List<Hop>
): Serializable
