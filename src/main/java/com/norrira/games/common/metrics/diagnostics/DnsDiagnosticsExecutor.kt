/*
 * Resolves each target domain once through the system resolver and once through each server from
 * DnsHostMap.getServers(), timing every lookup. The base executor calls diagnoseTarget, which runs
 * resolveDomainBatch inside runInterruptible so its timeout can interrupt the blocking lookups.
 * The resulting DNSBatchResult is unpacked by the base class into separate resolutions. On
 * timeout, diagnoseTargetSync stands in with one empty "System" entry, and failed lookups yield
 * empty address lists.
 */
package com.norrira.games.common.metrics.diagnostics

import app.collect.BatchResult
import app.dns.DnsHostMap
import com.norrira.games.common.metrics.data.DnsResolution
import java.net.InetAddress
import kotlinx.coroutines.runInterruptible
import app.util2.Logger2

class DnsDiagnosticsExecutor : AbsDiagnosticsExecutor<DnsDiagnosticsExecutor.DNSBatchResult>() {

    /**
     * Wrapper letting one domain produce several resolutions through BatchResult.
     */
    data class DNSBatchResult(val results: List<DnsResolution>) :
        BatchResult<DnsResolution> {
        override fun getItems(): List<DnsResolution> = results
    }

    /**
     * No lookup happens here; with the default limit the entry is (target, no addresses, 10333,
     * "System"), the timeout standing as its duration.
     */
    override fun diagnoseTargetSync(
        target: String,
        params: Map<String, String>,
        timeout: Long
    ): DNSBatchResult =
        DNSBatchResult(listOf(DnsResolution(target, emptyList(), timeout, "System")))

    override suspend fun diagnoseTarget(target: String, params: Map<String, String>): DNSBatchResult =
        runInterruptible {
            resolveDomainBatch(this@DnsDiagnosticsExecutor, target)
        }

    fun resolveWithDnsServer(dnsServer: String, domain: String): DnsResolution {
        // Start time in milliseconds; the duration below covers failed lookups too.
        val cost = System.currentTimeMillis()
        val ips = try {
            // Addresses whose hostAddress is null are dropped.
            DnsHostMap.resolveWith(dnsServer, domain).mapNotNull { it.hostAddress }
        } catch (_: Exception) {
            emptyList()
        }
        @Suppress("detekt")
        val duration = System.currentTimeMillis() - cost

        val tagName = "NetworkDiagnosticReport-DNS"
        Logger2.debug(
            tagName,
            "'$dnsServer' resolution for $domain: $ips, cost ${duration}ms",
        )
        return DnsResolution(domain, ips, duration, dnsServer)
    }

    fun resolveWithSystemDns(domain: String): DnsResolution {
        val cost = System.currentTimeMillis()
        val ips = try {
            InetAddress.getAllByName(domain)
                .map {
                    // The canonical name is kept only when it differs from the host name, and is
                    // used only if hostAddress is null.
                    val canonicalHostName = when {
                        it.hostName != it.canonicalHostName -> it.canonicalHostName
                        else -> null
                    }
                    // the IP address takes precedence over the canonical host name
                    it.hostAddress ?: canonicalHostName
                }
                .mapNotNull { it }
        } catch (_: Exception) {
            // Any resolver failure, such as an unknown host, gives an empty list that is still
            // timed and logged.
            emptyList()
        }
        @Suppress("detekt")
        val duration = System.currentTimeMillis() - cost

        val tagName = "NetworkDiagnosticReport-DNS"
        Logger2.debug(
            tagName,
            "System DNS resolution for $domain: $ips, cost ${duration}ms",
        )

        return DnsResolution(domain, ips, duration, "System")
    }

    companion object {

        /**
         * 网络诊断任务下发执行（单域名批量）
         */
        private fun resolveDomainBatch(
            executor: DnsDiagnosticsExecutor,
            domain: String
        ): DNSBatchResult {
            // The system resolver comes first, then one entry per server from
            // DnsHostMap.getServers(), so each domain yields at least one entry.
            return DNSBatchResult(
                listOf(executor.resolveWithSystemDns(domain)) +
                        DnsHostMap.getServers().map { executor.resolveWithDnsServer(it, domain) })
        }
    }
}
