/*
 * Times the phases of each OkHttp call (DNS lookup, TCP connect, TLS handshake, request upload,
 * server wait and response download) and passes each duration in milliseconds to the collector.
 * Each phase start is stamped with System.nanoTime into a per-call map. The matching end event
 * removes the stamp, subtracts and records, and an end without its start records nothing. Some
 * stamps serve two phases: the TLS start closes the connect phase, and the request-sent stamp
 * opens the wait phase. callEnd and callFailed clear all six maps so finished calls are not kept.
 */
package com.norrira.games.common.metrics.http

import app.dns.DnsHostMap
import java.util.concurrent.ConcurrentHashMap
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.TimeUnit
import app.util2.Logger2
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request

class MetricsEventListener(
    private val collector: HttpMetricsCollector,
    private val customDns: Boolean,
) : EventListener() {

    /**
     * Concurrent maps keyed by Call, since event callbacks for different calls may run on
     * different threads.
     */
    private val dnsStartTimes = ConcurrentHashMap<Call, Long>()
    private val connectStartTimes = ConcurrentHashMap<Call, Long>()
    private val secureConnectStartTimes = ConcurrentHashMap<Call, Long>()
    private val requestBodyEndTimes = ConcurrentHashMap<Call, Long>()
    private val requestHeadersStartTimes = ConcurrentHashMap<Call, Long>()
    private val responseHeadersStartTimes = ConcurrentHashMap<Call, Long>()

    override fun callEnd(call: Call) {
        clearCall(call)
    }

    override fun callFailed(call: Call, ioe: IOException) {
        clearCall(call)
    }

    override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
        // Connect duration is measured from connect start until the TLS handshake starts.
        val connectStart = connectStartTimes.remove(call) ?: return
        val connectEnd = secureConnectStartTimes.remove(call) ?: return
        collector.recordConnectDuration(call, TimeUnit.NANOSECONDS.toMillis(connectEnd - connectStart))
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        connectStartTimes[call] = System.nanoTime()
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        val startTime = dnsStartTimes.remove(call) ?: return
        // toMillis truncates, so 1,999,999 ns of lookup is reported as 1 ms.
        val costMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime)
        collector.recordDnsDuration(call, costMs)

        // With custom DNS the server is looked up by domain name and recorded here; otherwise
        // dnsStart has already recorded "System" as the server.
        if (customDns) {
            val dnsServer = DnsHostMap.getDomainServerMap()[domainName]
            Logger2.error(
                "NetworkDiagnosticReport",
                "Resolving ${call.request().url.host} using DNS:${dnsServer}, cost: $costMs ms"
            )
            collector.recordDnsServer(call, dnsServer)
        } else {
            Logger2.error(
                "NetworkDiagnosticReport",
                "Resolving ${call.request().url.host} using System DNS, cost: $costMs ms"
            )
        }
    }

    override fun dnsStart(call: Call, domainName: String) {
        dnsStartTimes[call] = System.nanoTime()
        if (customDns) {
            collector.recordDomainName(call, domainName)
        } else {
            collector.recordDnsServer(call, "System")
        }
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        // Marks when the request was fully sent, which responseHeadersStart uses to start the wait
        // phase; the request phase runs from headers start to this point.
        requestBodyEndTimes[call] = System.nanoTime()
        val startAt = requestHeadersStartTimes.remove(call) ?: return
        collector.recordRequestDuration(call, TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startAt))
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        // Bodyless requests get no requestBodyEnd, so the request phase ends and the sent stamp is
        // taken here instead. Example: headers start at 0 ms, sent at 40 ms, response headers at
        // 140 ms and body end at 190 ms give request 40, wait 100 and download 50.
        if (call.request().body == null) {
            requestBodyEndTimes[call] = System.nanoTime()
            val startAt = requestHeadersStartTimes.remove(call) ?: return
            collector.recordRequestDuration(call, TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startAt))
        }
    }

    override fun requestHeadersStart(call: Call) {
        requestHeadersStartTimes[call] = System.nanoTime()
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        val startAt = responseHeadersStartTimes.remove(call) ?: return
        collector.recordDownloadDuration(call, TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startAt))
    }

    override fun responseHeadersStart(call: Call) {
        responseHeadersStartTimes[call] = System.nanoTime()
        val requestBodyEndAt = requestBodyEndTimes.remove(call) ?: return
        collector.recordWaitDuration(call, TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - requestBodyEndAt))
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        // Read, not removed: connectEnd comes after this and needs the same stamp as the end of
        // the connect phase.
        val startAt = secureConnectStartTimes[call] ?: return
        collector.recordTlsDuration(call, TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startAt))
    }

    override fun secureConnectStart(call: Call) {
        secureConnectStartTimes[call] = System.nanoTime()
    }

    /**
     * Drops every stamp for the call, so a call that stops partway through a phase leaves nothing
     * behind in the maps.
     */
    fun clearCall(call: Call) {
        dnsStartTimes.remove(call)
        connectStartTimes.remove(call)
        secureConnectStartTimes.remove(call)
        requestBodyEndTimes.remove(call)
        requestHeadersStartTimes.remove(call)
        responseHeadersStartTimes.remove(call)
    }
}
