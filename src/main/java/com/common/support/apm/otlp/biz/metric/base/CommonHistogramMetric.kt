/*
 * Records continuous values, such as durations in the default "ms" unit, into the DoubleHistogram
 * that BaseMetric builds lazily under meterName plus "_histogram". Each record() call applies the
 * same optional Threshold screen as the counter's add(), using Double bounds, and logs and drops
 * any value that fails. A value that passes gets the scene, the error code when present, extra
 * string pairs and the device attributes. The result is logged and recorded. Subclasses supply
 * meterName, and they may override instrumentationName or meterUnit.
 */
package com.common.support.apm.otlp.biz.metric.base

import com.common.support.apm.Sailfish
import com.common.support.apm.otlp.biz.Threshold
import com.common.support.apm.otlp.biz.compareValue
import com.common.support.apm.otlp.biz.entity.CommonParams
import com.common.support.apm.utils.toReadableString
import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.api.metrics.DoubleHistogram

/**
 * Used to measure a continuous random event
 */
abstract class CommonHistogramMetric(
    appId: String,
    private val threshold: Threshold<Double>? = null,
) : BaseMetric<DoubleHistogram>(
    appId = appId,
    meterType = MeterType.HISTOGRAM,
) {

    /**
     * Final, so a meterName of "page_load" becomes "page_load_histogram", except
     * "app-caton-metrics", which BaseMetric leaves without any suffix.
     */
    final override fun meterNameSuffix(): String = HISTOGRAM_SUFFIX

    /**
     * Method for recording metrics, generally used for continuous collection and analysis of random events
     *
     * @param value Metrics
     * @param commonParams The global public segments of OTLP are directly defined as attribute
     * @param extraParams Additional attribute parameters
     */
    fun record(
        value: Double,
        commonParams: CommonParams,
        extraParams: Map<String, String>? = null
    ) {
        // The range cases accept nothing unless compareValue(min, max) is negative. With
        // BetweenInclusive bounds of 0.0 and 100.0, the values 0.0 and 100.0 pass and 100.5 is
        // dropped.
        if (threshold != null) {
            // Values outside the configured threshold are dropped
            val isValid = when (threshold) {
                is Threshold.GreaterThan -> compareValue(value, threshold.value) > 0
                is Threshold.GreaterThanOrEqual -> compareValue(value, threshold.value) >= 0
                is Threshold.LessThan -> compareValue(value, threshold.value) < 0
                is Threshold.LessThanOrEqual -> compareValue(value, threshold.value) <= 0
                is Threshold.BetweenInclusive -> compareValue(threshold.min, threshold.max) < 0 &&
                    compareValue(value, threshold.min) >= 0 &&
                    compareValue(value, threshold.max) <= 0
                is Threshold.GreaterThanOrEqualMinAndLessThanMax -> compareValue(threshold.min, threshold.max) < 0 &&
                    compareValue(value, threshold.min) >= 0 &&
                    compareValue(value, threshold.max) < 0
                is Threshold.GreaterThanMinAndLessThanOrEqualMax -> compareValue(threshold.min, threshold.max) < 0 &&
                    compareValue(value, threshold.min) > 0 &&
                    compareValue(value, threshold.max) <= 0
                is Threshold.Exclusive -> compareValue(threshold.min, threshold.max) < 0 &&
                    (compareValue(value, threshold.min) < 0 || compareValue(value, threshold.max) > 0)
            }
            if (!isValid) {
                // The message lambda is handed to logD.
                Sailfish(appId).engineConfig.logD {
                    "MeterName: $meterName, record() failed, because params value: $value, threshold" +
                        ":$threshold, is invalid!"
                }
                // An early return skips attribute building and any access to metric, so dropped
                // values never cause the histogram to be created.
                return
            }
        }
        // A var, since += returns a new array. The error code pair is included only when
        // commonParams.errorCode is non-null.
        var defaultAttributes = if (commonParams.errorCode != null) arrayOf(
            sceneKey to commonParams.scene.value,
            errorCodeKey to commonParams.errorCode.value,
        ) else arrayOf(sceneKey to commonParams.scene.value)
        if (!extraParams.isNullOrEmpty()) {
            // Extra entries are turned into string AttributeKeys and placed after the default
            // pairs.
            defaultAttributes += extraParams.map { entry ->
                AttributeKey.stringKey(entry.key) to entry.value
            }
        }
        // The device attributes from techMetricAttributesProvider are added here only when the
        // provider and its result are both non-null.
        val attributes = createAttributes(*defaultAttributes)
        // The log is written only for values that passed the threshold, so it shows the exact
        // attribute set being recorded.
        Sailfish(appId).engineConfig.logD {
            "MeterName: $meterName, value: $value, attributes: ${attributes.toReadableString()}"
        }
        // The first accepted record() call reads the lazy metric, which builds the DoubleHistogram
        // through Sailfish(appId).meterProvider.
        metric.record(
            value,
            attributes
        )
    }

}
