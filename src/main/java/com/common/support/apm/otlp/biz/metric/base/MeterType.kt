package com.common.support.apm.otlp.biz.metric.base

/**
 * The instrument kinds a metric is built as.
 */
enum class MeterType {
    HISTOGRAM,
    COUNTER,
    UP_DOWN_COUNTER
}
