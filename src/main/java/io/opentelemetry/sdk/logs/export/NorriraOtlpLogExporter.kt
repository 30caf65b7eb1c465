/*
 * Serializes each log record on its own into an OTLP ExportLogsServiceRequest and passes the byte
 * arrays to a listener, each tagged with the record's type and a level taken from its severity.
 * The listener and logger come only from setListener; until it is called, export logs nothing,
 * calls nothing and still reports success. export and shutdown finish at once and always report
 * success.
 */
package io.opentelemetry.sdk.logs.export

import com.common.support.apm.logger.toLevel
import io.opentelemetry.OtlpLog
import io.opentelemetry.api.listener.LogExporterListener
import io.opentelemetry.exporter.otlp.internal.ResourceLogsMarshaler
import io.opentelemetry.proto.collector.logs.v1.ExportLogsServiceRequest
import io.opentelemetry.proto.logs.v1.ResourceLogs
import io.opentelemetry.sdk.common.CompletableResultCode
import io.opentelemetry.sdk.logs.data.LogData
import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 *  内存导出器
 */
class NorriraOtlpLogExporter : LogExporter {

    companion object {
        /**
         * Yields one triple per input record, in input order. Each record is marshaled alone, and
         * every marshaled ResourceLogs is written out and parsed back as the protobuf ResourceLogs
         * so that it can be added to the request builder.
         */
        private fun toTriples(logs: Collection<LogData>): List<Triple<Int?, Int?, ByteArray>> {
            val result = ArrayList<Triple<Int?, Int?, ByteArray>>(logs.size)
            for (log in logs) {
                val request = ExportLogsServiceRequest.newBuilder()
                val resourceLogsList = ResourceLogsMarshaler.create(listOf(log))
                val logsList = ArrayList<ResourceLogs>()
                for (marshaler in resourceLogsList) {
                    val outputStream = ByteArrayOutputStream()
                    try {
                        marshaler.writeTo(outputStream)
                        val resourceLogs = ResourceLogs.parseFrom(outputStream.toByteArray())
                        logsList.add(resourceLogs)
                    } catch (e: IOException) {
                        // If writing or parsing throws, that ResourceLogs is left out and the loop
                        // goes on, so the request can be built with no resource logs at all.
                        e.printStackTrace()
                    }
                }
                request.addAllResourceLogs(logsList)
                val type = log.type
                val betaLevel = (log.severity.toLevel())
                val spanBytes = request.build().toByteArray()
                result.add(Triple(type, betaLevel, spanBytes))
            }
            return result
        }
    }

    private var listener: LogExporterListener? = null

    private var log: OtlpLog? = null

    override fun export(logs: Collection<LogData>): CompletableResultCode {
        // An empty batch returns before logging and before the listener is called.
        if (logs.isEmpty()) return CompletableResultCode.ofSuccess()
        log?.logD("NorriraOtlpLogExporter export log: ${logs.size}")
        // The safe call skips evaluating its argument, so the records are serialized only when a
        // listener is set.
        listener?.onExport(toTriples(logs))
        return CompletableResultCode.ofSuccess()
    }

    override fun setListener(exporterListener: LogExporterListener?, otlpLog: OtlpLog?) {
        listener = exporterListener
        log = otlpLog
    }

    override fun shutdown(): CompletableResultCode {
        return CompletableResultCode.ofSuccess()
    }
}
