/*
 * Defines a histogram metric whose meter name is "tech_audio_stats". The companion holds a lazily
 * built MeterConfig using the same name and the HISTOGRAM type.
 */
package com.norrira.ludochat.techtrace.metric.base

import com.common.support.apm.otlp.biz.metric.base.CommonHistogramMetric
import com.common.support.apm.otlp.biz.metric.base.MeterConfig
import com.common.support.apm.otlp.biz.metric.base.MeterType

class RtcCustomizeMetric(appId: String) : CommonHistogramMetric(appId) {

    companion object {
        private val roomRtcMeterConfig = lazy {
            MeterConfig<Double>(
                meterName = "tech_audio_stats",
                meterType = MeterType.HISTOGRAM
            )
        }
    }

    /**
     * Returns the same literal as the companion's meterName, so the two must be kept in step.
     */
    override fun getMeterName(): String {
        return "tech_audio_stats"
    }

}
