/*
 * Records page launch values into a histogram, tagging each with the launch stage's value and the
 * page name under the key "page.name", via HistogramMetric.record.
 */
package com.common.support.apm.otlp.biz.metric

import com.common.support.apm.otlp.biz.entity.PageLaunchStage

import io.opentelemetry.api.common.AttributeKey

class PageLaunchMetric(appId: String) : HistogramMetric(appId) {

    override val meterName: String = METER_NAME

    fun record(
        value: Int,
        stage: PageLaunchStage,
        pageName: String,
    ) {
        // The Int value is widened to Double, e.g. 85 becomes 85.0. The page name is passed on as
        // given, with no empty check.
        record(
            value.toDouble(),
            stageKey to stage.value,
            pageNameKey to pageName,
        )
    }

    companion object {

        const val METER_NAME = "tech_page_launch_stats_histogram"

        private const val ATTRIBUTE_KEY_STAGE = "stage"
        private const val ATTRIBUTE_KEY_PAGE_NAME = "page.name"

        private val stageKey = AttributeKey.stringKey(ATTRIBUTE_KEY_STAGE)
        private val pageNameKey = AttributeKey.stringKey(ATTRIBUTE_KEY_PAGE_NAME)
    }
}
