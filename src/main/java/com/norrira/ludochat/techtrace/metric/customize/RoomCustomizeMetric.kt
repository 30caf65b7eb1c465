/*
 * Declares the histogram metric for room customization stats, with a lazily built, statically
 * exposed MeterConfig whose name matches meterName.
 */
package com.norrira.ludochat.techtrace.metric.customize

import com.common.support.apm.otlp.biz.metric.base.CommonHistogramMetric
import com.common.support.apm.otlp.biz.metric.base.MeterConfig
import com.common.support.apm.otlp.biz.metric.base.MeterType
import kotlin.jvm.JvmStatic

class RoomCustomizeMetric(
    appId: String
) : CommonHistogramMetric(appId) {


    override val meterName: String get() = "tech_room_customize_stats"

    companion object {
        /**
         * The meter name literal here and in meterName must stay identical for this config to
         * describe this metric.
         */
        private val roomMeterConfig by lazy {
            MeterConfig(
                "tech_room_customize_stats",
                MeterType.HISTOGRAM
            )
        }
        @JvmStatic
        val meterConfig get() = roomMeterConfig
    }

}
