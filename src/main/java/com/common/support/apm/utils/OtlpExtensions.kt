/*
 * Turns a MeterConfig into a MeterConfiguration. It maps the MeterType to an SDK instrument type,
 * chooses an aggregation and adds a kind suffix to the name. A separate extension renders
 * Attributes as a JSON-like string.
 */
package com.common.support.apm.utils

import com.common.support.apm.otlp.biz.metric.base.MeterConfig
import com.common.support.apm.otlp.biz.metric.base.MeterType
import io.opentelemetry.api.MeterConfiguration
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.sdk.metrics.common.InstrumentType
import io.opentelemetry.sdk.metrics.data.AggregationTemporality
import io.opentelemetry.sdk.metrics.view.Aggregation

private fun createAggregation(
    type: MeterType,
    temporality: AggregationTemporality
): Aggregation {
    // Histograms and both counter kinds use different Aggregation factories; this library version
    // takes no temporality there, so the exporter's preferred one applies.
    return when (type) {
        MeterType.HISTOGRAM -> Aggregation.explicitBucketHistogram()
        MeterType.COUNTER, MeterType.UP_DOWN_COUNTER -> Aggregation.sum()
    }
}


private fun suffix(name: String, meterType: MeterType): String {
    return when (meterType) {
        MeterType.COUNTER -> "${name}_counter"
        // Both counter kinds share this suffix, so "requests" becomes "requests_counter" for
        // either kind.
        MeterType.UP_DOWN_COUNTER -> "${name}_counter"
        MeterType.HISTOGRAM -> "${name}_histogram"
    }
}

private fun toInstrumentType(meterType: MeterType): InstrumentType {
    return when (meterType) {
        MeterType.COUNTER -> InstrumentType.COUNTER
        MeterType.UP_DOWN_COUNTER -> InstrumentType.UP_DOWN_COUNTER
        MeterType.HISTOGRAM -> InstrumentType.HISTOGRAM
    }
}

fun MeterConfig.toMeterConfiguration(): MeterConfiguration {
    val instrumentType = toInstrumentType(type)
    val temporality = AggregationTemporality.DELTA
    val aggregation = createAggregation(type, temporality)
    // A HISTOGRAM named "latency" becomes "latency_histogram".
    val suffixedName = suffix(this.name, type)
    return MeterConfiguration(suffixedName, instrumentType, aggregation)
}

/**
 * 格式化字符串，不支持双重嵌套
 */
fun Attributes.toReadableString(): String {
    // An empty set yields "{}" without entering the loop.
    if (isEmpty) {
        return "{}"
    }
    val sb = StringBuilder("{")
    var first = true
    // The first flag keeps a separator from preceding the first pair; pairs follow the order in
    // which forEach yields them.
    this.forEach { key, value ->
        if (first) {
            first = false
        } else {
            sb.append(", ")
        }
        sb.append("\"")
        sb.append(key.key)
        sb.append("\": ")
        // Only String values are quoted and others print via toString, so service="api" and
        // count=3 give {"service": "api", "count": 3}.
        if (value is String) {
            sb.append("\"")
            sb.append(value)
            sb.append("\"")
        } else {
            sb.append(value)
        }
    }
    sb.append("}")
    return sb.toString()
}
