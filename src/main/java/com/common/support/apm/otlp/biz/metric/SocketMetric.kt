/*
 * Records socket values into a histogram tagged with scene, error code, an optional host name and
 * a first attribute, all sent through HistogramMetric.record.
 */
package com.common.support.apm.otlp.biz.metric

import com.common.support.apm.otlp.biz.entity.ErrorCode
import com.common.support.apm.otlp.biz.entity.Scene

import io.opentelemetry.api.common.AttributeKey

class SocketMetric(appId: String) : HistogramMetric(appId) {

    override val meterName: String = METER_NAME

    fun record(
        value: Int,
        scene: Scene,
        errorCode: ErrorCode,
        hostName: String?,
    ) {
        // A null or empty host name leaves the host attribute out. Both branches attach the first
        // attribute with the fixed string "0".
        if (hostName.isNullOrEmpty()) {
            super.record(
                value.toDouble(),
                sceneKey to scene.value,
                errorCodeKey to errorCode.value,
                firstKey to "0",
            )
        } else {
            super.record(
                value.toDouble(),
                sceneKey to scene.value,
                errorCodeKey to errorCode.value,
                hostNameKey to hostName,
                firstKey to "0",
            )
        }
    }

    companion object {

        const val METER_NAME = "tech_socket_stats_histogram"

        private const val ATTRIBUTE_KEY_FIRST = "first"

        private val firstKey = AttributeKey.stringKey(ATTRIBUTE_KEY_FIRST)
    }
}
