/*
 * Declares writers for OTLP log, trace and metric entity models, with one method for each model
 * type.
 */
package com.common.support.apm.logger

import com.common.support.apm.xlog.entity.OtlpLogModel
import com.common.support.apm.xlog.entity.OtlpMetricModel
import com.common.support.apm.xlog.entity.OtlpTraceModel

interface OtlpLogger {

    fun writeOtlpLog(otlpLogModel: OtlpLogModel)

    fun writeTraceLog(otlpTraceModel: OtlpTraceModel)

    fun writeMetricLog(otlpMetricModel: OtlpMetricModel)
}
