/*
 * Holds one domain lookup result: the IPs found, milliseconds spent and provider.
 */
package com.norrira.games.common.metrics.data

import java.io.Serializable

data class DnsResolution(
    val domain: String,
    val resolved_ips: List<String>,
    val time_cost_ms: Long,
    val provider: String
) : Serializable
