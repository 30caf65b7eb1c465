/*
 * Defines a histogram metric named "tech_room_customize_stats". Its companion lazily builds a
 * MeterConfig with the same name and exposes it through getMeterConfig.
 */
package com.norrira.ludochat.techtrace.metric.base

import com.common.support.apm.otlp.biz.metric.base.CommonHistogramMetric
import com.common.support.apm.otlp.biz.metric.base.MeterConfig
import com.common.support.apm.otlp.biz.metric.base.MeterType

class RoomCustomizeMetric(appId: String) : CommonHistogramMetric(appId) {

    companion object {
        /**
         * lazy builds the config on the first getMeterConfig call and returns the same instance
         * afterwards. Its meterName must match getMeterName.
         */
        private val roomMeterConfig = lazy {
            MeterConfig<Double>(
                meterName = "tech_room_customize_stats",
                meterType = MeterType.HISTOGRAM
            )
        }

        @JvmStatic
        fun getMeterConfig():MeterConfig<Double> {
            return roomMeterConfig.value
        }
    }

    override fun getMeterName(): String {
        return "tech_room_customize_stats"
    }
}
