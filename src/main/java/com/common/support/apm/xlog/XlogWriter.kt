/*
 * Queues log models on an unbounded channel, and one coroutine drains them in order: each model
 * becomes xlog records that are size-checked, quota-checked through XlogCacheManager and written
 * to the instance for their type. Init order matters: Xlog.loadLib and Xlog.initXlog run before
 * the factory is built, and the factory must exist before expired-file cleanup, because the cache
 * directory comes from it. Custom logs are split by level and sample mode. close stops both the
 * consumer and the queue.
 */
package com.common.support.apm.xlog

import com.common.support.apm.Sailfish
import com.common.support.apm.SailfishEngineConfig
import com.common.support.apm.configuration.specific.log.CustomLogConfig
import com.common.support.apm.configuration.specific.log.LogSampleType
import com.common.support.apm.logger.LogWriter
import com.common.support.apm.monitor.MonitorLogHelper
import com.common.support.apm.utils.deleteExpiredFiles
import com.common.support.apm.xlog.entity.OtlpMetricModel
import com.common.support.apm.xlog.instance.XlogInstanceFactory
import com.common.support.sailfish_commons.logmodels.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class XlogWriter(private val engineConfig: SailfishEngineConfig, private val fileLogConfig: FileLogConfig) : LogWriter {

    internal var xlog = Xlog()
    private val convertor = XlogProtoConvertor(engineConfig.appId)
    private val logWriteQueue = Channel<BaseModel>(Channel.UNLIMITED)
    private var xlogInstanceFactory: XlogInstanceFactory
    private val logWriteWorkerJob: Job

    init {
        Xlog.loadLib()
        Xlog.initXlog()
        xlogInstanceFactory = XlogInstanceFactory(engineConfig, fileLogConfig, xlog)
        xlogInstanceFactory.createDefaultXlogInstance()
        // Runs on Dispatchers.IO without blocking init, and runCatching discards any failure.
        deleteExpiredFiles()
        // Single consumer that drains the queue and writes each model in order.
        logWriteWorkerJob = Sailfish.sailfishScope.launch {
            for (model in logWriteQueue) {
                handleWrite(model)
            }
        }
    }

    private fun deleteExpiredFiles() {
        Sailfish.sailfishScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                deleteExpiredFiles(directoryPath = logCacheDir())
            }
        }
    }


    /**
     * Builds an optional suffix for diagnostic messages that names the metric only for
     * OtlpMetricModel.
     */
    private fun <T : BaseModel> getMetricName(model: T): String {
        if (model is OtlpMetricModel) {
            return " , "+model.metricName
        }
        return ""
    }

    /**
     * Returns false if any record of the model was too large, while still writing the others. For
     * example, records of 12,000 B and 500 B give one error report and one write, and the result
     * is false. The worker loop ignores this result.
     */
    private fun handleWrite(model: BaseModel): Boolean {
        var writeResult = true
        for (xlogData in convertor.convert(model)) {
            // The limit is 10,240 bytes, so a record of exactly that size is still written.
            if (xlogData.byteArray.size > 10 * 1024) {
                logD { "Log size is ${xlogData.byteArray.size}B. The max size of single line log is 10 * 1024B, ${model::class.java.name}${getMetricName(model)}" }
                // The error report is launched separately, so the worker does not wait on it.
                Sailfish.sailfishScope.launch {
                    MonitorLogHelper.writeErrorLog(
                        engineConfig,
                        4,
                        0,
                        0,
                        -470,
                        "Xlog line size: ${xlogData.byteArray.size}B, ${model::class.java.name}${getMetricName(model)}"
                    )
                }
                writeResult = false
                continue
            }
            val logDirPath = xlogInstanceFactory.getInstance(xlogData.type).currentLogDirFullPath()
            val namePrefix = xlogInstanceFactory.namePrefix
            // Quota is checked against the directory of the record's own type, even when SecTouch
            // is then written to Sec.
            if (XlogCacheManager.canWrite(xlogData.type, logDirPath, namePrefix)) {
                when {
                    isCustomLog(xlogData.type) -> {
                        writeCustomLog(xlogData)
                    }

                    else -> {
                        // SecTouch is written to the Sec instance.
                        val type = if (xlogData.type == XlogType.Sec || xlogData.type == XlogType.SecTouch) {
                            XlogType.Sec
                        } else {
                            xlogData.type
                        }
                        xlogInstanceFactory.getInstance(type).write(xlogData.byteArray)
                    }
                }
            } else {
                logD { "${xlogData.type.name} log cannot write because the size is oversize." }
            }
        }
        return writeResult
    }

    private fun logD(msg: () -> String) {
        engineConfig.logD { msg() }
    }

    /**
     * LogNotSampled receives every record. Log receives a record only if its level is at least the
     * configured write level, and in SAMPLE mode only if its type is Log. With level 3 and write
     * level 4, only LogNotSampled is written.
     */
    private fun writeCustomLog(xlogData: XlogData) {
        val logSampleType = CustomLogConfig(engineConfig.appId).logSampleType()
        val logWriteLevel = CustomLogConfig(engineConfig.appId).logWriteLevel()
        if (logSampleType == LogSampleType.SAMPLE) {
            if (xlogData.type == XlogType.Log && xlogData.level >= logWriteLevel) {
                xlogInstanceFactory.getInstance(XlogType.Log).write(xlogData.byteArray)
            }
            xlogInstanceFactory.getInstance(XlogType.LogNotSampled).write(xlogData.byteArray)
        } else {
            if (xlogData.level >= logWriteLevel) {
                xlogInstanceFactory.getInstance(XlogType.Log).write(xlogData.byteArray)
            }
            xlogInstanceFactory.getInstance(XlogType.LogNotSampled).write(xlogData.byteArray)
        }
    }

    /**
     * Cancelling the worker first means models still queued are not written, and after the channel
     * closes, write returns false.
     */
    fun close() {
        logWriteWorkerJob.cancel()
        logWriteQueue.close()
    }

    override fun flush(type: XlogType) {
        // Does nothing when the instance has no uploader.
        xlogInstanceFactory.getInstance(type).uploader?.flush()
    }

    override fun flushCustomLog() {
        // Flushes only the Log instance, not LogNotSampled.
        xlogInstanceFactory.getInstance(XlogType.Log).uploader?.flush()
    }

    fun logCacheDir(): String {
        return xlogInstanceFactory.logCacheDir()
    }

    fun namePrefix(): String {
        return fileLogConfig.namePrefix
    }

    override fun <T : BaseModel> write(model: T): Boolean {
        // An unlimited channel never suspends here, so trySend fails only once the channel has
        // been closed.
        val result = logWriteQueue.trySend(model)
        if (!result.isSuccess) {
            logD { "write() queue full, drop model=${model::class.java.simpleName}" }
        }
        return result.isSuccess
    }
}
