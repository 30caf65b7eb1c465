/*
 * Groups network addresses; public, local and gateway may be null, while the DNS server list is
 * never null.
 */
package com.norrira.games.common.metrics.data

import java.io.Serializable

data class IpInfo(
    val public_ip: String?,
    val local_ip: String?,
    val gateway: String?,
    val dns_servers: List<String>
) : Serializable
