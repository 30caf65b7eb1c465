/*
 * build assembles a tracer provider and a meter provider that share one resource describing the
 * app, device and user. It wraps them in a small OpenTelemetry implementation with W3C
 * trace-context propagation and stores the result in a volatile field. Finished spans are batched
 * and handed to the logger's writeTraces, and metrics are read periodically and handed to
 * writeMetrics. The logger writes each stream only while its config allows it. Rates, batch size
 * and intervals are read from ApmConfig at build time, so a later config change only takes effect
 * through reInit.
 */
package com.common.support.apm.otlp

import com.common.support.apm.SailfishEngineConfig
import com.common.support.apm.configuration.specific.ApmConfig
import com.common.support.apm.logger.LoggerImpl
import io.opentelemetry.api.OpenTelemetry
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.listener.MetricExporterListener
import io.opentelemetry.api.listener.SpanExporterListener
import io.opentelemetry.api.metrics.MeterProvider
import io.opentelemetry.api.trace.TracerProvider
import io.opentelemetry.api.trace.propagation.W3CTraceContextPropagator
import io.opentelemetry.context.propagation.ContextPropagators
import io.opentelemetry.sdk.metrics.SdkMeterProvider
import io.opentelemetry.sdk.metrics.export.NorriraOtlpMetricExporter
import io.opentelemetry.sdk.metrics.export.PeriodicMetricReader
import io.opentelemetry.sdk.resources.Resource
import io.opentelemetry.sdk.trace.SdkTracerProvider
import io.opentelemetry.sdk.trace.export.BatchSpanProcessor
import io.opentelemetry.sdk.trace.export.NorriraOtlpSpanExporter
import io.opentelemetry.sdk.trace.samplers.Sampler
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The OpenTelemetry SDK of one Sailfish instance: spans and metrics are exported at the
 * configured frequencies into the logger's trace and metric streams, which the uploaders send on.
 */
class NorriraOtlpSdk(
    private val engineConfig: SailfishEngineConfig,
    private val logger: LoggerImpl
) {
    /**
     * Keeps both SDK providers together so that shutdown can stop them in one call.
     */
    private class Sdk(
        val tracerProvider: SdkTracerProvider,
        val meterProvider: SdkMeterProvider
    ) : OpenTelemetry {
        private val propagators = ContextPropagators.create(W3CTraceContextPropagator.getInstance())

        override fun getTracerProvider(): TracerProvider = tracerProvider

        override fun getMeterProvider(): MeterProvider = meterProvider

        override fun getPropagators(): ContextPropagators = propagators

        fun shutdown() {
            tracerProvider.shutdown()
            meterProvider.shutdown()
        }
    }

    @Volatile
    private var sdk: Sdk? = null

    /**
     * The SDK is built in the constructor, so the getters below find a non-null sdk from then on.
     */
    init {
        sdk = build()
    }

    private fun build(): Sdk {
        val apmConfig = ApmConfig(engineConfig.appId)
        val log = NorriraOtlpLog(engineConfig.appId)
        // The app's attributes are merged over the default resource; on equal keys the merged-in
        // value wins, so service.name replaces the default one.
        val resource = Resource.getDefault().merge(
            Resource.create(
                Attributes.builder()
                    .put("service.name", engineConfig.appServiceName)
                    .put("service.namespace", engineConfig.appNameSpace)
                    .put("service.version", engineConfig.appVersion)
                    .put("app.id", engineConfig.appId)
                    .put("app.channel", engineConfig.appChannel)
                    .put("device.id", engineConfig.deviceId)
                    .put("user.id", engineConfig.uniqueId)
                    .build()
            )
        )
        val spanExporter = NorriraOtlpSpanExporter().apply {
            setListener(object : SpanExporterListener {
                override fun onExport(spans: List<ByteArray>) = logger.writeTraces(spans)
            }, log)
        }
        val tracerProvider = SdkTracerProvider.builder()
            .setResource(resource)
            .setSampler(Sampler.parentBased(Sampler.traceIdRatioBased(apmConfig.traceCollectionRate())))
            .addSpanProcessor(
                BatchSpanProcessor.builder(spanExporter)
                    .setScheduleDelay(apmConfig.traceExporterFrequencySec(), TimeUnit.SECONDS)
                    .setMaxExportBatchSize(apmConfig.traceSize())
                    .build()
            )
            .build()
        val metricExporter = NorriraOtlpMetricExporter().apply {
            setListener(object : MetricExporterListener {
                override fun onExport(metricName: String, metrics: ByteArray) =
                    logger.writeMetrics(metricName, metrics)
            }, log)
        }
        // Metrics are collected and exported every metricExporterFrequencySec seconds.
        val meterProvider = SdkMeterProvider.builder()
            .setResource(resource)
            .registerMetricReader(
                PeriodicMetricReader.builder(metricExporter)
                    .setInterval(Duration.ofSeconds(apmConfig.metricExporterFrequencySec()))
                    .newMetricReaderFactory()
            )
            .build()
        return Sdk(tracerProvider, meterProvider)
    }

    fun isInitialized(): Boolean = sdk != null

    fun getOpenTelemetrySdk(): OpenTelemetry = sdk!!

    fun getMeterProvider(): MeterProvider = sdk!!.meterProvider

    /**
     * Rebuilds the SDK so that its resource and rates follow the current config and unique id;
     * the old providers export what they hold and stop.
     */
    @Synchronized
    fun reInit() {
        val old = sdk
        // New callers get the new SDK before the old one stops and flushes. The lock keeps two
        // rebuilds from shutting down the same old SDK twice.
        sdk = build()
        old?.shutdown()
    }
}
