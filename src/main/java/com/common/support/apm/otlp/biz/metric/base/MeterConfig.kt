package com.common.support.apm.otlp.biz.metric.base

/**
 * Pairs a meter name with its type. As a data class, equal fields mean equal configs.
 */
data class MeterConfig(
    val name: String/* meter 名称 */,
    val type: MeterType/* meter 类型 */
)
