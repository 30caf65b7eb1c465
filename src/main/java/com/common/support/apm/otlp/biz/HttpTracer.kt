/*
 * The constructor builds a client span named after the HTTP method. It uses the given service's
 * tracer from the OpenTelemetry SDK of the appId's Sailfish and adds country, proxy and carrier
 * attributes when the instance's provider gives them. The other methods add events, the status
 * code or an exception to that span. end must be called to finish it, since OpenTelemetry exports
 * only ended spans.
 */
package com.common.support.apm.otlp.biz

import com.common.support.apm.Sailfish
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.SpanKind
import io.opentelemetry.api.trace.StatusCode

/**
 * One span per HTTP call, opened at construction: the call's phases are added as events, and end
 * closes the span with the host that answered.
 */
class HttpTracer(
    appId: String,
    serviceName: String,
    isInternal: Boolean,
    requestUrl: String,
    requestMethod: String
) {
    private val span: Span

    init {
        val engine = Sailfish(appId)
        val builder = engine.openTelemetrySdk.tracerBuilder(serviceName).build()
            .spanBuilder("HTTP $requestMethod")
            .setSpanKind(SpanKind.CLIENT)
            .setAttribute("http.url", requestUrl)
            .setAttribute("http.method", requestMethod)
            .setAttribute("sailfish.internal", isInternal)
        // Without a provider, or when it returns null, the span carries only the URL, method and
        // internal flag.
        engine.httpTracerSpanAttributesProvider?.invoke(requestMethod)?.let {
            builder.setAttribute("sim.country", it.simCountry.value)
            builder.setAttribute("device.country", it.deviceCountry.value)
            builder.setAttribute("proxy.status", it.proxyStatus.value)
            builder.setAttribute("carrier", it.carrier.value)
        }
        span = builder.startSpan()
    }

    /**
     * The W3C traceparent header value of this call's span.
     */
    fun traceParent(): String {
        val context = span.spanContext
        // The value is version 00, then the trace id, span id and flags in hex, as in 00-<32
        // hex>-<16 hex>-01 for a sampled span.
        return "00-${context.traceId}-${context.spanId}-${context.traceFlags.asHex()}"
    }

    fun event(name: String) {
        span.addEvent(name)
    }

    fun responseCode(code: Int) {
        span.setAttribute("http.status_code", code.toLong())
        // Codes of 400 and above mark the span as an error; lower codes leave its status unset.
        if (code >= 400) span.setStatus(StatusCode.ERROR)
    }

    fun fail(throwable: Throwable) {
        span.recordException(throwable)
        span.setStatus(StatusCode.ERROR, throwable.toString())
    }

    fun serializationStart() {
        span.addEvent("serialization_start")
    }

    fun serializationEnd() {
        span.addEvent("serialization_end")
    }

    fun end(host: String) {
        span.setAttribute("host.name", host)
        span.end()
    }
}
