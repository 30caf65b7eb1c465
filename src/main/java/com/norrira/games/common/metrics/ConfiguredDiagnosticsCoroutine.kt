package com.norrira.games.common.metrics

import com.norrira.games.common.metrics.data.CheckConfig
import com.norrira.games.common.metrics.diagnostics.Diagnostics
import app.util2.Logger2

internal class ConfiguredDiagnosticsCoroutine(
    private val config: CheckConfig,
    private val report: NetworkDiagnosticReport,
    private val appDomain: List<String>,
    private val otherDomain: List<String>
) {
    /**
     * Works on a copy, so config.methods is unchanged; remove drops only the first traceroute
     * entry, and domains run app first, then others.
     */
    suspend operator fun invoke(): Map<String, List<*>> {
        // Create a list from the configured diagnostic methods.
        val methods = config.methods.toMutableList()
        // Traceroute is not run as part of the configured diagnostics
        methods.remove(Diagnostics.TRACEROUTE.method)
        // Combine all domains for diagnostic checks
        val dnsIPs = appDomain + otherDomain
        // Build diagnostics for the configured domains and methods
        val result = report.buildDiagnostics(dnsIPs, methods)
        // Print completion message
        Logger2.info("NetworkDiagnosticReport", "Completed configured diagnostics")
        return result
    }
}
