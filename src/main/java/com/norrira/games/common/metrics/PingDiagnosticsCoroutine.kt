package com.norrira.games.common.metrics

import com.norrira.games.common.metrics.diagnostics.Diagnostics
import app.util2.Logger2

internal class PingDiagnosticsCoroutine(private val dnsIPs: List<String>) {
    /**
     * Executes ping diagnostics for a list of DNS IP addresses.
     * Uses the PING diagnostic method to test connectivity to each IP.
     */
    suspend operator fun invoke(): Map<String, List<Any>> {
        // Only PING runs here, over dnsIPs in the given order; an exception from build skips the
        // log.
        val pingDiagnostic = Diagnostics.PING
        val result = pingDiagnostic.build(dnsIPs)
        // Print completion message for ping diagnostics
        Logger2.info("NetworkDiagnosticReport", "Completed ping diagnostics for DNS IPs")
        return result
    }
}
