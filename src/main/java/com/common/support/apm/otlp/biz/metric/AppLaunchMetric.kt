/*
 * Records app launch values into a histogram, attaching the launch stage, launch speed and a
 * preload flag as string attributes before delegating to HistogramMetric.record.
 */
package com.common.support.apm.otlp.biz.metric

import com.common.support.apm.otlp.biz.entity.AppLaunchStage
import com.common.support.apm.otlp.biz.entity.LaunchSpeed
import com.common.support.apm.utils.toLong

import io.opentelemetry.api.common.AttributeKey

class AppLaunchMetric(appId: String) : HistogramMetric(appId) {

    override val meterName: String = METER_NAME

    fun record(
        value: Int,
        stage: AppLaunchStage,
        launchSpeed: LaunchSpeed,
        preload: Boolean
    ) {
        // The Int value is widened to Double, e.g. 1200 becomes 1200.0. The preload Boolean goes
        // through toLong and then toString, because every attribute key here is a string key.
        record(
            value.toDouble(),
            stageKey to stage.value,
            launchSpeedKey to launchSpeed.value,
            preloadKey to preload.toLong().toString(),
        )
    }

    companion object {

        const val METER_NAME = "tech_app_launch_stats_histogram"

        private const val ATTRIBUTE_KEY_STAGE = "stage"
        private const val ATTRIBUTE_KEY_LAUNCH_SPEED = "speed"
        private const val ATTRIBUTE_KEY_PRELOAD = "preload"

        private val stageKey = AttributeKey.stringKey(ATTRIBUTE_KEY_STAGE)
        private val launchSpeedKey = AttributeKey.stringKey(ATTRIBUTE_KEY_LAUNCH_SPEED)
        private val preloadKey = AttributeKey.stringKey(ATTRIBUTE_KEY_PRELOAD)
    }
}
