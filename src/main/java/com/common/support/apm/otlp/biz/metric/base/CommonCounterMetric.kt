/*
 * Counts event occurrences through the LongCounter that BaseMetric builds lazily under the name
 * meterName plus "_counter". Each add() call first checks the value against the optional Threshold
 * given to the constructor, and logs and drops any value that fails. A value that passes gets
 * attributes: the scene, the error code when present, any extra string pairs, and the device
 * attributes that createAttributes appends. The attribute set is then logged and added to the
 * counter. Subclasses only supply meterName, and they may also override instrumentationName or
 * meterUnit.
 */
package com.common.support.apm.otlp.biz.metric.base

import com.common.support.apm.Sailfish
import com.common.support.apm.otlp.biz.Threshold
import com.common.support.apm.otlp.biz.compareValue
import com.common.support.apm.otlp.biz.entity.CommonParams
import com.common.support.apm.utils.toReadableString
import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.api.metrics.LongCounter

/**
 * Used to measure the number of occurrences of an event
 */
abstract class CommonCounterMetric(
    appId: String,
    private val threshold: Threshold<Long>? = null,
) : BaseMetric<LongCounter>(
    appId = appId,
    meterType = MeterType.COUNTER,
) {

    /**
     * Final, so every counter ends in "_counter": a meterName of "page_load" is registered as
     * "page_load_counter", while "app-caton-metrics" keeps its bare name in BaseMetric.
     */
    final override fun meterNameSuffix(): String = COUNTER_SUFFIX

    /**
     * Method for reporting metrics, generally used to measure the number of occurrences of an event
     *
     * @param value Metrics
     * @param commonParams The global public segments of OTLP are directly defined as attribute
     * @param extraParams Additional attribute parameters
     */
    fun add(
        value: Long,
        commonParams: CommonParams,
        extraParams: Map<String, String>? = null,
    ) {
        // The four range cases also require compareValue(min, max) to be negative, so a range
        // whose min does not compare below its max rejects every value. For Exclusive with min 10
        // and max 20, a value of 5 passes, while 15 and 20 are both dropped.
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
                // The message is passed as a lambda to logD.
                Sailfish(appId).engineConfig.logD {
                    "MeterName: $meterName, add() failed, because params value: $value, threshold" +
                        ":$threshold, is invalid!"
                }
                // Returning here means a rejected value never builds attributes and never reads
                // metric, so it cannot trigger creation of the counter.
                return
            }
        }
        // This is a var because += on an array yields a new, longer array. The scene always comes
        // first, and the error code is added only when commonParams.errorCode is non-null.
        var defaultAttributes = if (commonParams.errorCode != null) arrayOf(
            sceneKey to commonParams.scene.value,
            errorCodeKey to commonParams.errorCode.value,
        ) else arrayOf(
            sceneKey to commonParams.scene.value,
        )
        if (!extraParams.isNullOrEmpty()) {
            // Each extra map entry becomes a string AttributeKey named by the map key, appended
            // after the scene and error code pairs.
            defaultAttributes += extraParams.map { entry ->
                AttributeKey.stringKey(entry.key) to entry.value
            }
        }
        // createAttributes also puts the country, carrier and network type when
        // Sailfish(appId).techMetricAttributesProvider yields a value, and it puts none of them
        // when the provider or its result is null.
        val attributes = createAttributes(*defaultAttributes)
        Sailfish(appId).engineConfig.logD {
            "MeterName: $meterName, value: $value, attributes: ${attributes.toReadableString()}"
        }
        // The first accepted value reads the lazy metric, which builds the LongCounter from
        // Sailfish(appId).meterProvider at that moment.
        metric.add(value, attributes)
    }

}
