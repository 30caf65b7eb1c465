package com.norrira.games.common.metrics

import android.net.Uri
import app.util2.JsonUtils
import app.util2.Logger2
import com.norrira.games.common.manager.ProxyHostManager
import com.norrira.games.common.metrics.data.ApiHealthCheck
import com.norrira.games.common.metrics.data.CheckConfig
import com.norrira.games.common.metrics.data.Report
import com.norrira.games.common.metrics.diagnostics.Diagnostics
import com.norrira.games.common.metrics.http.HttpMetricsCollector
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class NetworkDiagnosticReport() {


    /**
     * Checks run on the app, other and OSS lists joined in that order. Duplicates are kept, so a
     * URL in two lists is checked twice.
     */
    suspend fun systemDnsMetrics(
        appCheckList: List<String>,
        otherCheckList: List<String>,
        ossCheckList: List<String>
    ): List<ApiHealthCheck> {
        val metricsCollector = HttpMetricsCollector()
        val allChecks = appCheckList + otherCheckList + ossCheckList

        val apiHealthCheck = metricsCollector.runHealthChecks(allChecks)
        Logger2.info("NetworkDiagnosticReport", "Completed API health checks by system DNS")
        return apiHealthCheck
    }

    private suspend fun configuredDiagnostics(
        appDomain: List<String>,
        otherDomain: List<String>,
        methods: List<String>,
    ): Map<String, List<*>> {
        val mergedList = appDomain + otherDomain
        val diagnosticsResult = buildDiagnostics(
            hosts = mergedList,
            methods = methods,
        )
        Logger2.info("NetworkDiagnosticReport", "Completed configured diagnostics")
        return diagnosticsResult
    }

    /**
     * Runs each named method over the hosts; names that match no method are skipped.
     */
    suspend fun buildDiagnostics(hosts: List<String>, methods: List<String>): Map<String, List<*>> {
        val result = mutableMapOf<String, List<*>>()
        for (method in methods) {
            val diagnostics = Diagnostics.of(method) ?: continue
            result.putAll(diagnostics.build(hosts))
        }
        return result
    }

    suspend fun generateTraceroute(config: CheckConfig): String? {
        val configuredMethods = config.methods
        // Returns null without doing any work unless traceroute is among the configured methods.
        // Other configured methods are not run here.
        if (!configuredMethods.contains(Diagnostics.TRACEROUTE.method)) {
            return null
        }
        val methods = listOf(Diagnostics.TRACEROUTE.method)
        val startTime = System.currentTimeMillis()
        Logger2.debug("NetworkDiagnosticReport", "Starting traceroute diagnostics...")

        val appDomain: MutableList<String> = mutableListOf()
        for (code in config.code_list) {
            // toInt throws on a non-numeric code, which fails the whole report. A null host list
            // adds nothing.
            val hosts = ProxyHostManager.getInstance().getHostUrls(code.toInt())
            appDomain += hosts?.mapNotNull { it.hostOf() }.orEmpty()
        }

        val otherDomain = mutableListOf<String>()
        for (url in config.pending_urls) {
            val host = url.hostOf()
            if (host != null) {
                otherDomain.add(host)
            }
        }

        // coroutineScope returns only after the async child finishes, so data holds the completed
        // result.
        val data: Map<String, List<*>> = coroutineScope {
            async {
                configuredDiagnostics(appDomain, otherDomain, methods)
            }.await()
        }
        val report = Report(
            trace = data,

        )

        val elapsedTime = System.currentTimeMillis() - startTime
        Logger2.info("NetworkDiagnosticReport", "Traceroute diagnostic report generated in $elapsedTime ms")
        return JsonUtils.toJson(report)
    }

    /**
     * A URL without a scheme parses with a null host, and any parse exception also becomes null.
     * Callers drop both.
     */
    private fun String.hostOf(): String? =
        runCatching { Uri.parse(this).host }.getOrNull()
}
