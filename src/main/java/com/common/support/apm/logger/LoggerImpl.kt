/*
 * Every public write first asks WriteConfig for the instance's appId whether its kind of log is
 * switched on, then hands the model to the XlogWriter. Custom and monitor lines go through the
 * private write, which stamps the level name and fills a missing app version. Track, security,
 * network, trace and metric models go to the writer unchanged. The OTLP SDK feeds writeTraces and
 * writeMetrics from its exporters, and the companion maps between numeric levels and their names.
 */
package com.common.support.apm.logger

import com.common.support.apm.SailfishEngineConfig
import com.common.support.apm.configuration.specific.WriteConfig
import com.common.support.apm.otlp.NorriraOtlpSdk
import com.common.support.apm.xlog.XlogWriter
import com.common.support.apm.xlog.entity.OtlpMetricModel
import com.common.support.apm.xlog.entity.OtlpTraceModel
import com.common.support.sailfish_commons.logmodels.CustomLogModel
import com.common.support.sailfish_commons.logmodels.NetModel
import com.common.support.sailfish_commons.logmodels.SecModel
import com.common.support.sailfish_commons.logmodels.SecTouchModel
import com.common.support.sailfish_commons.logmodels.TrackModel
import io.opentelemetry.api.trace.Span
import io.opentelemetry.context.Context

/**
 * Writes every log kind of one Sailfish instance to its xlog streams, each only while the
 * configuration switches that kind on. Levels run from 0 (verbose) to 5 (fatal).
 */
class LoggerImpl(
    private val engineConfig: SailfishEngineConfig,
    private val xlogWriter: XlogWriter
) : Logger {

    var norriraOtlpSdk: NorriraOtlpSdk? = null

    /**
     * Asked on each write call; each log kind has its own switch, and internal custom lines share
     * the monitor switch.
     */
    private val writeConfig = WriteConfig(engineConfig.appId)

    override fun logV(log: String) = customLog(log, LEVEL_VERBOSE)

    override fun logD(log: String) = customLog(log, LEVEL_DEBUG)

    override fun logI(log: String) = customLog(log, LEVEL_INFO)

    override fun logW(log: String) = customLog(log, LEVEL_WARN)

    override fun logE(log: String) = customLog(log, LEVEL_ERROR)

    override fun logF(log: String) = customLog(log, LEVEL_FATAL)

    override fun customLog(log: String, level: Int) {
        // Lines from the level shortcuts get the wall clock in milliseconds as a string and the
        // Sailfish tag.
        val model = CustomLogModel().apply {
            time = System.currentTimeMillis().toString()
            tag = DEFAULT_TAG
            message = log
        }
        // No OTLP context is passed, so these lines never carry trace or span ids.
        writeCustomLog(null, model, level)
    }

    /**
     * A context with a valid span adds its trace and span ids to the line.
     */
    override fun writeCustomLog(otlpContext: Context?, logModel: CustomLogModel, level: Int) {
        if (!writeConfig.isWriteCustomLog()) return
        // A context without a valid span, as when no span is active, adds nothing, and the line is
        // still written without ids.
        otlpContext?.let { Span.fromContext(it).spanContext }?.takeIf { it.isValid }?.let {
            logModel.addParams("trace_id", it.traceId)
            logModel.addParams("span_id", it.spanId)
        }
        write(logModel, level)
    }

    override fun writeInternalCustomLog(logModel: CustomLogModel, level: Int) {
        if (!writeConfig.isWriteMonitorLog()) return
        write(logModel, level)
    }

    override fun writeMonitorLog(customLogModel: CustomLogModel, level: Int) {
        if (!writeConfig.isWriteMonitorLog()) return
        write(customLogModel, level)
    }

    override fun writeTrackLog(trackModel: TrackModel) {
        if (writeConfig.isWriteTrackLog()) xlogWriter.write(trackModel)
    }

    override fun writeSecLog(secModel: SecModel) {
        if (writeConfig.isWriteSecLog()) xlogWriter.write(secModel)
    }

    override fun writeSecTouchLog(secTouchModel: SecTouchModel) {
        if (writeConfig.isWriteSecLog()) xlogWriter.write(secTouchModel)
    }

    override fun writeNetLog(netModel: NetModel) {
        if (writeConfig.isWriteNetLog()) xlogWriter.write(netModel)
    }

    fun writeTraces(spans: List<ByteArray>) {
        if (writeConfig.isWriteTraceLog()) xlogWriter.write(OtlpTraceModel(spans))
    }

    fun writeMetrics(metricName: String, metrics: ByteArray) {
        if (writeConfig.isWriteMetricLog()) xlogWriter.write(OtlpMetricModel(metricName, metrics))
    }

    private fun write(model: CustomLogModel, level: Int) {
        model.level = levelName(level)
        // An app version set by the caller is kept; an empty one takes the instance's version.
        if (model.appVersion.isEmpty()) model.appVersion = engineConfig.appVersion
        xlogWriter.write(model)
    }

    companion object {
        const val LEVEL_VERBOSE = 0
        const val LEVEL_DEBUG = 1
        const val LEVEL_INFO = 2
        const val LEVEL_WARN = 3
        const val LEVEL_ERROR = 4
        const val LEVEL_FATAL = 5
        private const val DEFAULT_TAG = "Sailfish"
        private val LEVEL_NAMES = listOf("Verbose", "Debug", "Info", "Warn", "Error", "Fatal")

        /**
         * Out-of-range levels are clamped rather than failing: 9 becomes Fatal and -1 becomes
         * Verbose.
         */
        fun levelName(level: Int): String = LEVEL_NAMES[level.coerceIn(0, LEVEL_FATAL)]

        /**
         * The level of a name that levelName gives; other names count as Info.
         */
        fun levelOf(name: String): Int = LEVEL_NAMES.indexOfFirst { it.equals(name, true) }
            .takeIf { it >= 0 } ?: LEVEL_INFO
    }
}
