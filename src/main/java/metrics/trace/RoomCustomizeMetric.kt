/*
 * Defines a histogram metric for an app id that reports under tech_room_customize_stats. Its
 * companion builds the matching MeterConfig once, on first access.
 */
package metrics.trace

import com.common.support.apm.otlp.biz.metric.base.CommonHistogramMetric
import com.common.support.apm.otlp.biz.metric.base.MeterConfig
import com.common.support.apm.otlp.biz.metric.base.MeterType

class RoomCustomizeMetric(appId: String) : CommonHistogramMetric(appId) {
    override val meterName: String get() = "tech_room_customize_stats"

    companion object {
        private val meterConfig: MeterConfig by lazy {
            MeterConfig("tech_room_customize_stats", MeterType.HISTOGRAM)
        }

        @JvmStatic
        fun getConfig(): MeterConfig = meterConfig
    }
}
