/*
 * Records API request values into a histogram registered under METER_NAME, tagging each with the
 * error code's value, the URL path and, when given, the host name. Every call funnels into
 * HistogramMetric.record, which builds the attributes and writes them.
 */
package com.common.support.apm.otlp.biz.metric

import com.common.support.apm.otlp.biz.entity.ErrorCode

import io.opentelemetry.api.common.AttributeKey

class ApiRequestMetric(appId: String) : HistogramMetric(appId) {

    override val meterName: String = METER_NAME

    fun record(
        value: Int,
        errorCode: ErrorCode,
        urlPath: String,
        hostName: String? = null,
    ) {
        // A null or empty host name drops the host attribute entirely rather than sending an empty
        // string.
        if (hostName.isNullOrEmpty()) {
            super.record(
                value.toDouble(),
                errorCodeKey to errorCode.value,
                urlPathKey to urlPath,
            )
        } else {
            super.record(
                value.toDouble(),
                errorCodeKey to errorCode.value,
                urlPathKey to urlPath,
                hostNameKey to hostName,
            )
        }
    }

    companion object {

        const val METER_NAME = "tech_api_request_stats_histogram"

        private const val ATTRIBUTE_KEY_URL_PATH = "url"

        private val urlPathKey = AttributeKey.stringKey(ATTRIBUTE_KEY_URL_PATH)
    }
}
