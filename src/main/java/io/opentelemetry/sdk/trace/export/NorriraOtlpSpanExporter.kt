/*
 * Serializes spans into OTLP trace request byte arrays and passes the list to a listener. It aims
 * to keep each array at or under 10240 bytes by splitting the batch into smaller groups. A request
 * that holds a single span is not checked against that limit. The listener and logger come from
 * setListener, and every call reports success.
 */
package io.opentelemetry.sdk.trace.export

import io.opentelemetry.OtlpLog
import io.opentelemetry.api.listener.SpanExporterListener
import io.opentelemetry.exporter.otlp.internal.traces.TraceRequestMarshaler
import io.opentelemetry.sdk.common.CompletableResultCode
import io.opentelemetry.sdk.trace.data.SpanData
import io.opentelemetry.utils.ListSplitUtil
import java.io.ByteArrayOutputStream

class NorriraOtlpSpanExporter : SpanExporter {

    private var listener: SpanExporterListener? = null

    private var log: OtlpLog? = null

    override fun export(spans: Collection<SpanData>): CompletableResultCode {
        if (spans.isEmpty()) {
            return CompletableResultCode.ofSuccess()
        }
        log?.logD("NorriraOtlpSpanExporter export count: ${spans.size}")
        // The safe call skips evaluating its argument, so spans are serialized only when a
        // listener is set.
        listener?.onExport(serializeSpans(spans))
        return CompletableResultCode.ofSuccess()
    }

    fun setListener(exporterListener: SpanExporterListener?, otlpLog: OtlpLog?) {
        this.listener = exporterListener
        this.log = otlpLog
    }

    override fun flush(): CompletableResultCode = CompletableResultCode.ofSuccess()

    override fun shutdown(): CompletableResultCode {
        return CompletableResultCode.ofSuccess()
    }

    companion object {
        /**
         * With one span, it builds one request. With 2 to 10 spans, it first tries a single
         * request for all of them; if that exceeds 10240 bytes, splitting starts at half the count
         * (7 spans start at groups of 3). With more than 10 spans, splitting starts at groups of
         * 10.
         */
        private fun serializeSpans(spans: Collection<SpanData>): List<ByteArray> {
            // Avoid sending data exceeding 10k
            if (spans.isEmpty() || spans.size == 1) {
                val result = ArrayList<ByteArray>(spans.size)
                for (span in spans) {
                    result.add(buildRequest(listOf(span)))
                }
                return result
            }
            val size = spans.size
            if (size <= 10) {
                val result = buildRequest(spans)
                if (result.size <= 10240) return listOf(result)
                return splitSpans(spans, size / 2)
            }
            return splitSpans(spans, 10)
        }

        /**
         * It builds every group at the current size. When any group exceeds 10 * 1024 bytes, it
         * halves the size by integer division, drops what it has collected and tries again. For
         * example, a start of 10 goes to 5, then 2, then 1.
         */
        private fun splitSpans(spans: Collection<SpanData>, originSpansPerGroup: Int): List<ByteArray> {
            val results = ArrayList<ByteArray>()
            var spansPerGroup = originSpansPerGroup
            while (spansPerGroup > 1) {
                var isBreak = true
                for (spanSplit in ListSplitUtil.split(spans.toList(), spansPerGroup)) {
                    val result = buildRequest(spanSplit)
                    if (result.size > 10 * 1024) {
                        spansPerGroup /= 2
                        isBreak = false
                        break
                    } else {
                        results.add(result)
                    }
                }
                // isBreak stays true only when every group fitted, so results then hold the whole
                // batch.
                if (isBreak) break
                results.clear()
            }
            // Once the size reaches 1, including a starting size of 1 or less, each span becomes
            // its own request whatever its byte size.
            if (spansPerGroup <= 1) {
                results.clear()
                for (span in spans) {
                    results.add(buildRequest(listOf(span)))
                }
            }
            return results
        }

        private fun buildRequest(spans: Collection<SpanData>): ByteArray {
            val out = ByteArrayOutputStream()
            TraceRequestMarshaler.create(spans).writeBinaryTo(out)
            return out.toByteArray()
        }
    }
}
