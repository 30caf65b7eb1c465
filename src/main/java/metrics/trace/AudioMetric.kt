/*
 * Defines a histogram metric for an app id that reports under the meter name tech_audio_stats,
 * with a matching histogram MeterConfig built lazily.
 */
package metrics.trace

import com.common.support.apm.otlp.biz.metric.base.CommonHistogramMetric
import com.common.support.apm.otlp.biz.metric.base.MeterConfig
import com.common.support.apm.otlp.biz.metric.base.MeterType

class AudioMetric(appId: String) : CommonHistogramMetric(appId) {
    override val meterName: String get() = "tech_audio_stats"

    companion object {
        private val meterConfig: Lazy<MeterConfig> = lazy {
            MeterConfig("tech_audio_stats", MeterType.HISTOGRAM)
        }
    }
}
