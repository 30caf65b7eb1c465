/*
 * Stands for the telemetry library's metric export callback (no released version has it): it
 * receives one serialized metrics export request per metric name.
 */
package io.opentelemetry.api.listener

interface MetricExporterListener {
    fun onExport(metricName: String, metrics: ByteArray)
}
