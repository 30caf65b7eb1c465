/*
 * Pairs a request path with a list of integer target codes.
 */
package com.norrira.games.common.metrics.data

import java.io.Serializable

data class ApiHealthCheckConfig(
    val path: String,
    val target_codes: List<Int>
) : Serializable
