/*
 * Stands for the telemetry library's log export callback (no released version has it): it
 * receives, per log record, its type, its level and its serialized logs export request.
 */
package io.opentelemetry.api.listener

interface LogExporterListener {
    fun onExport(logs: List<Triple<Int?, Int?, ByteArray>>)
}
