package com.common.support.apm.monitor.entity

/**
 * The outcome of one SDK step: how many items it handled and its status code (0 is success).
 */
class StatusMetricModel(
    val count: Int,
    val statusCode: Int,
    val msg: String = ""
)
