/*
 * Runs parallel GET requests against a list of URLs and turns each call's outcome into an
 * ApiHealthCheck, using an OkHttp client derived from a shared cached client. Per-call timings
 * live in a map keyed by Call. While a call runs, the event listener fills that entry through the
 * record methods. recordResponse or recordFailure then removes the entry and appends one result to
 * a synchronized list. startRequest must register a call before it is enqueued, or every record
 * call for it does nothing and no result is produced. collect returns that shared list itself, so
 * results from earlier collect calls on the same instance stay in it.
 */
package com.norrira.games.common.metrics.http

import tracking.ApiClient
import analytics.ApiClient2
import com.norrira.games.common.metrics.data.ApiHealthCheck
import com.norrira.games.common.metrics.data.TimingBreakdown
import app.dns.DnsHostMap
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.ConnectionPool
import okhttp3.Dns
import okhttp3.Request
import okhttp3.Response

/**
 * Collects HTTP performance metrics using OkHttp's EventListener
 * This class intercepts all network events to provide detailed timing breakdowns
 */
@Suppress("SpellCheckingInspection")
class HttpMetricsCollector {
    /**
     * Entries exist only between startRequest and the removal in recordResponse or recordFailure.
     * The map is concurrent because enqueued calls report events on OkHttp's dispatcher threads.
     */
    private val requests = ConcurrentHashMap<Call, RequestMetrics>()
    /**
     * Never cleared, and handed out directly by collect, so it accumulates across collect calls.
     */
    private val healthChecks = Collections.synchronizedList(mutableListOf<ApiHealthCheck>())
    /**
     * Applied to the client only if withDns was called before collect.
     */
    private var dns: Dns? = null

    /**
     * Collects health checks for the given [urls].
     * @return List of [ApiHealthCheck] for each URL.
     */
    @Suppress("SameParameterValue")
    suspend fun collect(urls: List<String>, customDns: Boolean = false): List<ApiHealthCheck> =
        withContext(Dispatchers.IO) {
            val cacheCommonClientBuilder = ApiClient2.getCacheCommonClient().newBuilder()
            this@HttpMetricsCollector.dns?.let { dns -> cacheCommonClientBuilder.dns(dns) }
            // With zero idle connections allowed, finished connections are not kept in the pool
            // for reuse, so later checks do not get a warm pooled socket.
            cacheCommonClientBuilder.connectionPool(
                ConnectionPool(
                    maxIdleConnections = 0, // No idle connections
                    keepAliveDuration = 5, // Keep alive duration in seconds
                    TimeUnit.SECONDS
                )
            )
            // MetricsInterceptor is added before the signing interceptor, so it wraps the signing
            // step and sees the final response or exception.
            val client = cacheCommonClientBuilder
                .addInterceptor(MetricsInterceptor(this@HttpMetricsCollector))
                .addInterceptor(ApiClient.SignInterceptor(null))
                .eventListener(MetricsEventListener(this@HttpMetricsCollector, customDns))
                .build()

            // collect health-check in parallel
            urls.map { url ->
                async {
                    val request = Request.Builder()
                        .url(url)
                        .build()

                    val call = client.newCall(request)
                    // Registered before enqueueing so the entry already exists when the listener's
                    // first events arrive.
                    startRequest(call, url)
                    // The suspension yields nothing; each outcome is read back from healthChecks
                    // once all calls have finished.
                    awaitEnqueue(call)
                }
            }.awaitAll()

            healthChecks
        }

    fun startRequest(call: Call, url: String) {
        requests[call] = RequestMetrics(url = url)
    }

    /**
     * Only resumes the waiting coroutine; all metrics are recorded by the listener and the
     * interceptor.
     */
    private class EnqueueCallback(
        private val continuation: CancellableContinuation<Unit>
    ) : Callback {

        private fun finish() {
            // Guards against resuming twice, which would throw.
            if (!continuation.isCompleted) {
                continuation.resume(Unit)
            }
        }

        override fun onResponse(call: Call, response: Response) {
            // Closing releases the connection; any body text was already copied by peekBody in
            // recordResponse.
            response.close()
            finish()
        }

        override fun onFailure(call: Call, e: IOException) {
            // A cancelled continuation has already completed with cancellation, so it is not
            // resumed.
            if (!continuation.isCancelled) {
                finish() // still finish, since error is recorded in collector
            }
        }
    }

    private suspend fun awaitEnqueue(call: Call): Unit = suspendCancellableCoroutine { cont ->
        call.enqueue(EnqueueCallback(cont))
    }

    private data class RequestMetrics(
        var url: String = "",
        var dnsDuration: Long = 0,
        var dns: String? = null,
        var domainName: String? = null,
        var connectDuration: Long = 0,
        var tlsDuration: Long = 0,
        var requestDuration: Long = 0,
        var waitDuration: Long = 0,
        var downloadDuration: Long = 0,
        var startTime: Long = System.currentTimeMillis()
    )

    /**
     * Fluent setter; it affects only collect calls made afterwards.
     */
    fun withDns(dns: Dns): HttpMetricsCollector {
        this.dns = dns
        return this
    }

    /**
     * Reads chunks of up to maxChar and checks the running total before writing each chunk, so a
     * final chunk that crosses the limit is kept whole. For example, with maxChar 1000, chunks of
     * 600 and 600 give 1200 chars.
     */
    fun Reader.readUpTo(maxChar: Int): String {
        val sw = StringWriter()
        val buffer = CharArray(maxChar)
        var length = read(buffer)
        var read = 0L

        while (length >= 0 && read < maxChar) {
            sw.write(buffer, 0, length)
            read += length
            length = read(buffer)
        }

        return sw.toString()
    }

    // Called by interceptor when response is received
    fun recordResponse(call: Call, response: Response, totalDuration: Long) {
        // Returns early for a call that was never started or was already recorded, so each call
        // yields at most one result.
        val metrics = requests.remove(call) ?: return

        var bodyContent: String? = null
        val contentType = response.body?.contentType()

        // Matches any text type, or any media type whose string contains "json", such as
        // "application/json; charset=utf-8".
        if (contentType?.type == "text" || contentType?.toString()?.contains("json") == true
        ) {
            try {
                // peekBody copies up to 2000 bytes without consuming the real body, and at most
                // about 1000 chars of that copy are kept.
                response
                    .peekBody(2 * 1000L)
                    .charStream()
                    .use { reader ->
                        bodyContent = reader.readUpTo(1000)
                    }
            } catch (e: Exception) {
                // A read error is stored as the body text, and the check still counts as a
                // received response.
                bodyContent = "[Client error reading body: ${e.message}]"
            }
        }

        // error_message stays null for every status code, including 4xx and 5xx.
        val healthCheck = ApiHealthCheck(
            target_url = metrics.url,
            http_status_code = response.code,
            error_message = null,
            client_error_code = null,
            dns = metrics.dns,
            timing_breakdown = TimingBreakdown(
                dns_lookup_ms = metrics.dnsDuration,
                tcp_handshake_ms = metrics.connectDuration,
                ssl_handshake_ms = metrics.tlsDuration,
                request_send_ms = metrics.requestDuration,
                wait_response_ms = metrics.waitDuration,
                content_download_ms = metrics.downloadDuration,
                total_duration_ms = totalDuration
            ),
            response_headers = response.headers.toHeaderMap(),
            response_body = bodyContent
        )

        healthChecks.add(healthCheck)
    }

    // Called when error occurs
    fun recordFailure(call: Call, error: IOException, totalDuration: Long) {
        val metrics = requests.remove(call) ?: return

        // If no DNS server was recorded for the call, fall back to the known table for the domain.
        if (metrics.dns.isNullOrEmpty() && !metrics.domainName.isNullOrEmpty()) {
            // The table lookup may also find nothing, which leaves dns null.
            metrics.dns = DnsHostMap.getDomainServerMap()[metrics.domainName]
        }

        // statusCode 0 marks a call that got no HTTP response, and the IOException message fills
        // both message fields.
        val failedHealthCheck = ApiHealthCheck(
            target_url = metrics.url,
            dns = metrics.dns,
            http_status_code = 0,
            error_message = error.message,
            client_error_code = error.message,
            timing_breakdown = TimingBreakdown(
                dns_lookup_ms = metrics.dnsDuration,
                tcp_handshake_ms = metrics.connectDuration,
                ssl_handshake_ms = metrics.tlsDuration,
                request_send_ms = metrics.requestDuration,
                wait_response_ms = metrics.waitDuration,
                content_download_ms = metrics.downloadDuration,
                total_duration_ms = totalDuration
            ),
            response_headers = emptyMap(),
            response_body = null
        )

        healthChecks.add(failedHealthCheck)
    }

    fun okhttp3.Headers.toHeaderMap(): Map<String, String> {
        // Repeated headers are merged: two values "a=1" and "b=2" become "a=1, b=2".
        return names().associate { name ->
            name to values(name).joinToString(", ")
        }
    }

    // Recording methods called by event listener
    fun recordDnsDuration(call: Call, duration: Long) {
        // These setters ignore calls that are not in the map, and a repeated event overwrites the
        // earlier value.
        requests[call]?.dnsDuration = duration
    }

    fun recordConnectDuration(call: Call, duration: Long) {
        requests[call]?.connectDuration = duration
    }

    fun recordDnsServer(call: Call, dnsServer: String?) {
        requests[call]?.dns = dnsServer
    }

    fun recordDomainName(call: Call, domainName: String?) {
        requests[call]?.domainName = domainName
    }

    fun recordRequestDuration(call: Call, duration: Long) {
        requests[call]?.requestDuration = duration
    }

    fun recordDownloadDuration(call: Call, duration: Long) {
        requests[call]?.downloadDuration = duration
    }

    fun recordTlsDuration(call: Call, duration: Long) {
        requests[call]?.tlsDuration = duration
    }

    fun recordWaitDuration(call: Call, duration: Long) {
        requests[call]?.waitDuration = duration
    }
}
