/*
 * Decides which stream and level each model's lines belong to. isCustomLog treats the sampled and
 * unsampled log streams as one group. The convertor turns one model into one XlogData per span or
 * per log record, and a model type it does not know yields no lines.
 */
package com.common.support.apm.xlog

import com.common.support.apm.logger.LoggerImpl
import com.common.support.apm.utils.gson
import com.common.support.apm.xlog.entity.OtlpLogModel
import com.common.support.apm.xlog.entity.OtlpMetricModel
import com.common.support.apm.xlog.entity.OtlpTraceModel
import com.common.support.sailfish_commons.logmodels.BaseModel
import com.common.support.sailfish_commons.logmodels.CustomLogModel
import com.common.support.sailfish_commons.logmodels.NetModel
import com.common.support.sailfish_commons.logmodels.SecModel
import com.common.support.sailfish_commons.logmodels.SecTouchModel
import com.common.support.sailfish_commons.logmodels.TrackModel

/**
 * True for both custom log streams, LogNotSampled as well as Log.
 */
internal fun isCustomLog(type: XlogType): Boolean =
    type == XlogType.Log || type == XlogType.LogNotSampled

/**
 * Turns a model into the lines of its stream: telemetry models keep their export bytes (one line
 * per span), the other models are written as JSON.
 */
internal class XlogProtoConvertor(private val appId: String) {

    /**
     * An OtlpLogModel entry's second and third components fill the same positions as the level and
     * JSON bytes of the CustomLogModel branch. Any other BaseModel returns an empty list, so
     * nothing is written for it.
     */
    fun convert(model: BaseModel): List<XlogData> = when (model) {
        is OtlpTraceModel -> model.spans.map { XlogData(XlogType.Trace, byteArray = it) }
        is OtlpMetricModel -> listOf(XlogData(XlogType.Metric, byteArray = model.metrics))
        is OtlpLogModel -> model.logs.map { XlogData(XlogType.Log, it.second, it.third) }
        is CustomLogModel -> listOf(XlogData(XlogType.Log, LoggerImpl.levelOf(model.level), json(model)))
        is SecTouchModel -> listOf(XlogData(XlogType.SecTouch, byteArray = json(model)))
        is SecModel -> listOf(XlogData(XlogType.Sec, byteArray = json(model)))
        is TrackModel -> listOf(XlogData(XlogType.Track, byteArray = json(model)))
        is NetModel -> listOf(XlogData(XlogType.Net, byteArray = json(model)))
        else -> emptyList()
    }

    /**
     * Uses the shared gson instance and UTF-8, so every JSON line is encoded the same way.
     */
    private fun json(model: BaseModel): ByteArray = gson.toJson(model).toByteArray(Charsets.UTF_8)
}
