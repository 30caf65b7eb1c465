/*
 * Wraps each request to record its URL and its total time in milliseconds with the collector,
 * along with either the response or the IOException. It then returns the response or rethrows, so
 * the caller sees the same outcome.
 */
package com.norrira.games.common.metrics.http

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

class MetricsInterceptor(private val collector: HttpMetricsCollector) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val call = chain.call()
        collector.startRequest(call, request.url.toString())
        // Taken after startRequest, so the collector's own bookkeeping is not counted in either
        // duration.
        val startAt = System.nanoTime()
        return try {
            val response = chain.proceed(request)
            val duration = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startAt)
            collector.recordResponse(call, response, duration)
            response
        } catch (error: IOException) {
            val duration = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startAt)
            collector.recordFailure(call, error, duration)
            throw error
        }
    }
}
