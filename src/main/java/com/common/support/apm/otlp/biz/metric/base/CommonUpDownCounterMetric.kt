/*
 * Records long values on an up/down counter after an optional threshold check. Each recorded value
 * is tagged with the scene, an optional error code and caller-supplied string attributes. A
 * subclass passes an optional Threshold. add() checks the value against it first, and a value that
 * fails the check is dropped with only a debug log. A value that passes has its attributes built
 * through createAttributes and is forwarded to the underlying metric.
 */
package com.common.support.apm.otlp.biz.metric.base

import com.common.support.apm.Sailfish
import com.common.support.apm.otlp.biz.Threshold
import com.common.support.apm.otlp.biz.compareValue
import com.common.support.apm.otlp.biz.entity.CommonParams
import com.common.support.apm.utils.toReadableString

import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.metrics.LongUpDownCounter

abstract class CommonUpDownCounterMetric(
    appId: String,
    private val threshold: Threshold<Long>? = null,
) : BaseMetric<LongUpDownCounter>(appId, MeterType.UP_DOWN_COUNTER) {

    override fun meterNameSuffix(): String {
        return "_counter"
    }

    fun add(value: Long, commonParams: CommonParams, extraParams: Map<String, String>? = null) {
        //检查数据是否有效
        threshold?.let {
            // Range thresholds also require min to be strictly below max, so a case like
            // BetweenInclusive(5, 5) rejects every value. Exclusive accepts only values outside
            // the range: with min 1 and max 10, the values 0 and 11 pass while 5 fails.
            val valid = when (it) {
                is Threshold.GreaterThan -> compareValue(value, it.value) > 0
                is Threshold.GreaterThanOrEqual -> compareValue(value, it.value) >= 0
                is Threshold.LessThan -> compareValue(value, it.value) < 0
                is Threshold.LessThanOrEqual -> compareValue(value, it.value) <= 0
                is Threshold.BetweenInclusive -> compareValue(it.min, it.max) < 0 && (compareValue(value, it.min)) >= 0 && (compareValue(value, it.max)) <= 0
                is Threshold.GreaterThanOrEqualMinAndLessThanMax -> compareValue(it.min, it.max) < 0 && (compareValue(value, it.min)) >= 0 && (compareValue(value, it.max)) < 0
                is Threshold.GreaterThanMinAndLessThanOrEqualMax -> compareValue(it.min, it.max) < 0 && (compareValue(value, it.min)) > 0 && (compareValue(value, it.max)) <= 0
                is Threshold.Exclusive -> compareValue(it.min, it.max) < 0 && ((compareValue(value, it.min)) < 0 || (compareValue(value, it.max)) > 0)
            }
            if (!valid) {
                Sailfish(appId).engineConfig.logD {
                    "MeterName: $meterName, add() failed, because params value: $value, threshold:$threshold, is invalid!"
                }
                return
            }
        }

        // Scene is always the first attribute. The error code and the extra entries are added only
        // when present, and an empty extraParams map adds nothing.
        val attrs: Array<Pair<AttributeKey<String>, String>> = mutableListOf<Pair<AttributeKey<String>, String>>().apply {
            add(sceneKey to commonParams.scene.value)
            commonParams.errorCode?.let {
                add(errorCodeKey to it.value)
            }
            extraParams?.takeIf { it.isNotEmpty() }
                ?.map { it1 -> AttributeKey.stringKey(it1.key) to it1.value }?.let { it1 -> addAll(it1) }
        }.toTypedArray()

        val attributes = createAttributes(*attrs)
        Sailfish(appId).engineConfig.logD {
            "MeterName: $meterName, value: $value, attributes: ${attributes.toReadableString()}"
        }
        // Only values that passed the threshold reach the counter, and a negative value decrements
        // it.
        metric.add(value, attributes)
    }
}
