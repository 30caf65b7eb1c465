/*
 * Starts and ends one root CLIENT span for sampled logging, using a tracer from the Sailfish
 * OpenTelemetry SDK for the app id. The constructor prepares one reusable span builder. start()
 * must run before getContext() or end(), because both read lateinit fields that start() sets, and
 * reading them earlier throws UninitializedPropertyAccessException. Each start() overwrites the
 * stored span and context, so end() ends only the latest span.
 */
package com.common.support.apm.otlp.biz

import com.common.support.apm.Sailfish
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.SpanBuilder
import io.opentelemetry.api.trace.SpanKind
import io.opentelemetry.api.trace.Tracer
import io.opentelemetry.context.Context

/**
 * 采样日志追踪：start() 创建一个无父级的根 span，end() 结束它
 */
class SampledLogTracer(val appId: String, isInternalTrace: Boolean) {

    companion object {
        private const val INSTRUMENTATION_NAME = "sailfish.trace.sampled.log"
        private const val INSTRUMENTATION_VERSION = "1.0.0"
        private const val SPAN_NAME = "sailfish-sampled-log"
    }

    private val spanBuilder: SpanBuilder

    private val tracer: Tracer

    private lateinit var rootSpan: Span

    private lateinit var rootContext: Context

    init {
        // Both branches look the tracer up by instrumentation name and version.
        tracer = if (isInternalTrace) {
            Sailfish(appId).openTelemetrySdk
                .getTracer(
                    INSTRUMENTATION_NAME,
                    INSTRUMENTATION_VERSION
                )
        } else {
            Sailfish(appId).openTelemetrySdk
                .getTracer(
                    INSTRUMENTATION_NAME,
                    INSTRUMENTATION_VERSION
                )
        }
        spanBuilder = tracer
            .spanBuilder(SPAN_NAME)
            .setSpanKind(
                SpanKind.CLIENT
            )
    }

    fun getContext(): Context {
        return rootContext
    }

    fun end() {
        rootSpan.end()
    }

    fun start(): Span {
        // setNoParent makes this a root span even when the current context already holds a span.
        rootSpan = spanBuilder.setNoParent().startSpan()
        rootContext = Context.root().with(rootSpan)
        return rootSpan
    }
}
