/*
 * Holds one HTTP check result for a URL: status code, timing, and optional DNS, error text,
 * headers and body.
 */
package com.norrira.games.common.metrics.data

import java.io.Serializable

data class ApiHealthCheck(
    val target_url: String,
    val http_status_code: Int,
    val dns: String?,
    val client_error_code: String?,
    val error_message: String?,
    val timing_breakdown: TimingBreakdown,
    val response_headers: Map<String, String>?,
    val response_body: String?
) : Serializable
