/*
 * Stands for the telemetry library's span export callback (no released version has it): it
 * receives the serialized trace export requests of one export.
 */
package io.opentelemetry.api.listener

interface SpanExporterListener {
    fun onExport(spans: List<ByteArray>)
}
