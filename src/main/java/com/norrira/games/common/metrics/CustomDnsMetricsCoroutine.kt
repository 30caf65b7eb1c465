package com.norrira.games.common.metrics

import app.dns.ResolverDns

import com.norrira.games.common.metrics.data.ApiHealthCheck
import com.norrira.games.common.metrics.http.HttpMetricsCollector
import app.util2.JsonUtils
import app.util2.Logger2

/**
 * Runs the health checks on app, other and OSS endpoints together, in that order; duplicates
 * across lists are kept.
 */
internal class CustomDnsMetricsCoroutine(
    private val appCheckList: List<String>,
    private val otherCheckList: List<String>,
    private val ossCheckList: List<String>,
    private val dnsIPs: List<String>
) {
    /**
     * If collectMetrics throws, the completion log is skipped.
     */
    suspend operator fun invoke(): List<ApiHealthCheck> {
        // Configure the HTTP metrics collector
        val collector = HttpMetricsCollector().withDns(ResolverDns)
        // Combine all endpoints for comprehensive health checking
        val combinedEndpoints = appCheckList + otherCheckList + ossCheckList
        // Collect HTTP metrics for all combined endpoints
        val collectedMetrics = collector.collect(combinedEndpoints, true)
        // Print completion message
        Logger2.info("NetworkDiagnosticReport", "Completed API health checks by custom DNS $dnsIPs")
        return collectedMetrics
    }
}
