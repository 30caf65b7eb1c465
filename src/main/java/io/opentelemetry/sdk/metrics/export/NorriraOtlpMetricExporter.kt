/*
 * Groups exported metrics by name and serializes each group into one OTLP metrics request, then
 * hands the name and bytes to a listener. The listener and logger come from setListener. Every
 * export, flush and shutdown reports success at once.
 */
package io.opentelemetry.sdk.metrics.export

import io.opentelemetry.OtlpLog
import io.opentelemetry.api.listener.MetricExporterListener
import io.opentelemetry.exporter.otlp.internal.metrics.MetricsRequestMarshaler
import io.opentelemetry.sdk.common.CompletableResultCode
import io.opentelemetry.sdk.metrics.data.MetricData
import java.io.ByteArrayOutputStream

class NorriraOtlpMetricExporter : MetricExporter {

    private var listener: MetricExporterListener? = null
    private var log: OtlpLog? = null

    fun setListener(exporterListener: MetricExporterListener?, otlpLog: OtlpLog?) {
        listener = exporterListener
        log = otlpLog
    }

    override fun export(metrics: Collection<MetricData>): CompletableResultCode {
        if (metrics.isEmpty()) {
            return CompletableResultCode.ofSuccess()
        }
        log?.logD("NorriraOtlpMetricExporter export count: ${metrics.size}")
        // Serialization runs even with no listener, because the null check is inside the callback
        // and not around groupByName.
        groupByName(metrics) { listener?.onExport(it.first, it.second) }
        return CompletableResultCode.ofSuccess()
    }

    override fun flush(): CompletableResultCode = CompletableResultCode.ofSuccess()

    override fun shutdown(): CompletableResultCode = CompletableResultCode.ofSuccess()

    companion object {
        private fun groupByName(
            metrics: Collection<MetricData>,
            onExportAction: (Pair<String, ByteArray>) -> Unit,
        ) {
            // The linked map keeps names in order of first appearance. For example, metrics named
            // a, b, a give two requests: first "a" holding two metrics, then "b".
            val metricsByName = linkedMapOf<String, MutableList<MetricData>>()
            for (metric in metrics) {
                metricsByName.getOrPut(metric.name) { mutableListOf() }.add(metric)
            }
            for ((name, groupedMetrics) in metricsByName) {
                onExportAction(buildRequest(name, groupedMetrics))
            }
        }

        private fun buildRequest(
            metricName: String,
            metrics: Collection<MetricData>,
        ): Pair<String, ByteArray> {
            val out = ByteArrayOutputStream()
            // The whole group becomes one binary protobuf request in memory.
            MetricsRequestMarshaler.create(metrics).writeBinaryTo(out)
            return metricName to out.toByteArray()
        }
    }
}
