/*
 * Shared recording step for the histogram metrics: subclasses name the meter and add typed record
 * overloads, and each one funnels its string key/value pairs here.
 */
package com.common.support.apm.otlp.biz.metric

import com.common.support.apm.Sailfish
import com.common.support.apm.otlp.biz.metric.base.BaseMetric
import com.common.support.apm.otlp.biz.metric.base.MeterType
import com.common.support.apm.utils.toReadableString

import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.metrics.DoubleHistogram

abstract class HistogramMetric(appId: String) : BaseMetric<DoubleHistogram>(appId, MeterType.HISTOGRAM) {

    fun record(
        value: Double,
        vararg attributes: Pair<AttributeKey<String>, String>,
    ) {
        // Attributes are built once, so the debug log shows the same Attributes that are recorded.
        val attrs: Attributes = createAttributes(*attributes)
        Sailfish(appId).engineConfig.logD {
            "MeterName: $meterName, value: $value, attributes: ${attrs.toReadableString()}"
        }
        metric.record(value, attrs)
    }
}
