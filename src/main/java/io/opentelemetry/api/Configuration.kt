/*
 * Collects telemetry export settings in one mutable object: identity strings, resource attributes,
 * exporter listeners for logs, metrics and spans, meter configurations, collection intervals,
 * queue and batch sizes, and a ratio. Setters validate or normalize their input and return the
 * same instance, so calls chain, and readers get values back through the get methods. Numeric
 * fields start at working defaults, so no setter has to be called and calls may come in any order.
 */
package io.opentelemetry.api

import io.opentelemetry.OtlpLog
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.listener.LogExporterListener
import io.opentelemetry.api.listener.MetricExporterListener
import io.opentelemetry.api.listener.SpanExporterListener

class Configuration {

    private var appId: String = ""
        private set

    /**
     * Anyone can read it, but only setOtlpLog replaces it, and it stays null until then.
     */
    var otlpLog: OtlpLog? = null
        private set

    /**
     * Starts empty, and setAttributes replaces it wholesale.
     */
    private var attributes: Attributes = Attributes.empty()
        private set

    private var envName: String = ""

    private var logExporterListener: LogExporterListener? = null

    private var metricInterval: Long = 5

    private var meterConfigurations = listOf<MeterConfiguration>()

    private var metricExporterListener: MetricExporterListener? = null

    private var spanExporterListener: SpanExporterListener? = null

    private var traceInterval: Long = 5

    /**
     * The default is 5 * 1024 = 5120, twice the default batchSize of 2560.
     */
    private var maxQueueSize: Int = 5 * 1024

    /**
     * setRatio keeps it within 0.0..1.0.
     */
    private var ratio: Double = 1.0

    private var batchSize: Int = 2560


    /**
     * Each setter returns this same instance through apply, for example
     * Configuration().setAppId(id).setRatio(0.5).
     */
    fun setAppId(appId: String) = apply {
        this.appId = appId
    }

    fun setOtlpLog(otlpLog: OtlpLog) = apply {
        this.otlpLog = otlpLog
    }

    /**
     * Converts the map into Attributes and replaces any earlier attributes rather than adding to
     * them.
     */
    fun setAttributes(attributes: Map<String, String>) = apply {
        this.attributes = buildAttributes(attributes)
    }

    fun setEnvName(envName: String) = apply {
        this.envName = envName
    }

    fun setLogExporterListener(exporterListener: LogExporterListener) = apply {
        this.logExporterListener = exporterListener
    }

    /**
     * Stores the given list itself, and a later call replaces it.
     */
    fun setMeterConfigurations(meterConfigurations: List<MeterConfiguration>) = apply {
        this.meterConfigurations = meterConfigurations
    }

    fun setMetricExporterListener(exporterListener: MetricExporterListener) = apply {
        this.metricExporterListener = exporterListener
    }

    /**
     * Zero or a negative interval throws IllegalArgumentException before assignment, so the
     * previous value stays.
     */
    fun setMetricInterval(interval: Long) = apply {
        if (interval <= 0) {
            throw IllegalArgumentException("Metric collection interval must be non-negative")
        }
        this.metricInterval = interval
    }

    /**
     * Clamps instead of rejecting: 1.5 becomes 1.0 and -0.2 becomes 0.0.
     */
    fun setRatio(ratio: Double) = apply {
        this.ratio = ratio.coerceIn(0.0, 1.0)
    }

    /**
     * Same guard as the interval setters: a size of 0 or below throws.
     */
    fun setBatchSize(size: Int) = apply {
        if (size <= 0) {
            throw IllegalArgumentException("Batch size must be non-negative")
        }
        this.batchSize = size
    }

    fun setSpanExporterListener(exporterListener: SpanExporterListener) = apply {
        this.spanExporterListener = exporterListener
    }

    fun setTraceInterval(interval: Long) = apply {
        if (interval <= 0) {
            throw IllegalArgumentException("Trace collection interval must be non-negative")
        }
        this.traceInterval = interval
    }

    fun setMaxQueueSize(size: Int) = apply {
        if (size <= 0) {
            throw IllegalArgumentException("Max queue size must be non-negative")
        }
        this.maxQueueSize = size
    }

    fun getMeterConfigurations(): List<MeterConfiguration> {
        return meterConfigurations
    }

    fun getLogExporterListener(): LogExporterListener? {
        return logExporterListener
    }

    fun getSpanExporterListener(): SpanExporterListener? {
        return spanExporterListener
    }

    fun getMetricExporterListener(): MetricExporterListener? {
        return metricExporterListener
    }

    fun getAttributes(): Attributes {
        return attributes
    }

    fun getBatchSize(): Int {
        return batchSize
    }

    /**
     * Returns maxQueueSize as set by setMaxQueueSize.
     */
    fun getMax(): Int {
        return maxQueueSize
    }

    fun getRatio(): Double {
        return ratio
    }

    fun getTraceInterval(): Long {
        return traceInterval
    }

    fun getMetricInterval(): Long {
        return metricInterval
    }

    companion object {
        /**
         * Puts each map entry into an Attributes builder as a string attribute.
         */
        private fun buildAttributes(resourceMap: Map<String, String>): Attributes {
            val builder = Attributes.builder()
            resourceMap.forEach {
                builder.put(it.key, it.value)
            }
            return builder.build()
        }
    }
}
