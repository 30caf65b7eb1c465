package com.common.support.apm.otlp.biz.metric

/**
 * Durations of main-thread lags (blocks); the caton metric keeps its name without a suffix.
 */
class BlockMetric(appId: String) : HistogramMetric(appId) {
    override val meterName: String = METER_NAME

    companion object {
        const val METER_NAME = "app-caton-metrics"
    }
}
