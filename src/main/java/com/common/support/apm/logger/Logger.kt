/*
 * Declares a logging contract with six level-named text methods, writers for track, monitor,
 * security, touch and network models, and custom-log entry points, one of which takes an optional
 * OpenTelemetry Context.
 */
package com.common.support.apm.logger

import com.common.support.sailfish_commons.logmodels.CustomLogModel
import com.common.support.sailfish_commons.logmodels.NetModel
import com.common.support.sailfish_commons.logmodels.SecModel
import com.common.support.sailfish_commons.logmodels.SecTouchModel
import com.common.support.sailfish_commons.logmodels.TrackModel

import io.opentelemetry.context.Context

interface Logger {
    fun logI(log: String)

    fun logD(log: String)

    fun logW(log: String)

    fun logE(log: String)

    fun logF(log: String)

    fun logV(log: String)

    fun writeTrackLog(trackModel: TrackModel)

    /**
     * Callers that omit level get 5, and an overriding implementation cannot declare a different
     * default.
     */
    fun writeMonitorLog(customLogModel: CustomLogModel, level: Int = 5)

    fun writeSecLog(secModel: SecModel)

    fun writeSecTouchLog(secTouchModel: SecTouchModel)

    fun writeNetLog(netModel: NetModel)

    /**
     * otlpContext is nullable, so a custom log can be written without an OpenTelemetry context.
     */
    fun writeCustomLog(otlpContext: Context?, logModel: CustomLogModel, level: Int)

    fun customLog(log: String, level: Int)

    fun writeInternalCustomLog(logModel: CustomLogModel, level: Int)
}
