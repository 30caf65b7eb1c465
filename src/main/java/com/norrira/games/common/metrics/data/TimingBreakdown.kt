/*
 * Serializable per-phase request timings in milliseconds, from DNS lookup, TCP and SSL handshakes
 * through content download, plus a separate total duration.
 */
package com.norrira.games.common.metrics.data

import java.io.Serializable

data class TimingBreakdown(
    val dns_lookup_ms: Long,
    val tcp_handshake_ms: Long,
    val ssl_handshake_ms: Long,
    val request_send_ms: Long,
    val wait_response_ms: Long,
    val content_download_ms: Long,
    val total_duration_ms: Long
): Serializable
