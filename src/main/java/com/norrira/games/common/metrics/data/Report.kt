/*
 * Serializable top-level report bundling metadata, device, network, diagnostic lists, upload data
 * and API health checks; every section is nullable.
 */
package com.norrira.games.common.metrics.data

import java.io.Serializable

data class Report(
    val meta: Meta?,
    val device_info: DeviceInfo?,
    val network_status: NetworkStatus?,
    val diagnostics: Map<String, List<*>>?,
    val qiniu: Qiniu?,
    val api_health_check: List<ApiHealthCheck>?
): Serializable
