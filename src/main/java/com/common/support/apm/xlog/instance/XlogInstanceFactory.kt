/*
 * Creates and caches one log instance per XlogType, all sharing this factory's parent directory,
 * cache directory, name prefix and Xlog. createDefaultXlogInstance builds LogNotSampled, Log, Sec,
 * Track and Trace up front. getInstance returns the cached instance, creates Net or Metric on
 * first request, and otherwise falls back to a single no-op instance. Each instance gets its
 * policy through a lambda that asks ConfigurationManager(appId) each time it is invoked.
 */
package com.common.support.apm.xlog.instance

import com.common.support.apm.ConfigurationManager
import com.common.support.apm.SailfishEngineConfig
import com.common.support.apm.configuration.Configuration
import com.common.support.apm.xlog.FileLogConfig
import com.common.support.apm.xlog.Xlog
import com.common.support.apm.xlog.XlogType
import java.util.concurrent.ConcurrentHashMap

class XlogInstanceFactory(
    engineConfig: SailfishEngineConfig,
    fileLogConfig: FileLogConfig,
    log: Xlog
) {
    private val appId = engineConfig.appId
    private val engineConfig = engineConfig
    /**
     * Derived from appId, env and the configured logDir; every instance created here writes
     * beneath it.
     */
    private val parentLogDir: String = FileLogConfig.parentLogDir(appId,
        engineConfig.env(), fileLogConfig.logDir)

    private val logCacheDir: String = FileLogConfig.logCacheDir(appId, fileLogConfig.logDir)

    private val fileLogConfig = fileLogConfig

    private val xlog = log
    private val instanceMap = ConcurrentHashMap<XlogType, XlogInstance>()

    internal val namePrefix: String = fileLogConfig.namePrefix

    /**
     * One no-op instance shared by every type that getInstance cannot create.
     */
    private var noopXlogInstance: NoopXlogInstance = NoopXlogInstance(engineConfig.env(), xlog)

    private fun createXlogInstance(
        xlogType: XlogType,
        logPolicy: () -> Configuration.LogCategoryPolicy
    ): XlogInstance {
        val xlogInfo = XlogInfo(xlogType, logPolicy)
        val xlogInstance = CommonXlogInstance(
            engineConfig = engineConfig,
            xlogInfo = xlogInfo,
            log = xlog,
            parentLogDir = parentLogDir,
            logCacheDir = logCacheDir,
            namePrefix = fileLogConfig.namePrefix,
            isDeleteLogWhenUploadSucceeded = fileLogConfig.isDeleteLogWhenUploadSucceeded
        )
        // Registers the instance under its type at once, replacing any earlier entry.
        instanceMap[xlogInfo.type] = xlogInstance
        return xlogInstance
    }

    /**
     * 创建默认的日志实例
     */
    fun createDefaultXlogInstance() {
        // Skips when the map holds any entry, including Net, Metric or no-op entries added earlier
        // by getInstance.
        if (instanceMap.isNotEmpty()) {
            return
        }
        // LogNotSampled and Log both read customLogPolicy; only Log gets an uploader.
        createXlogInstance(XlogType.LogNotSampled) {
            ConfigurationManager(appId).customLogPolicy
        }
        createXlogInstance(XlogType.Log) {
            ConfigurationManager(appId).customLogPolicy
        }
        createXlogInstance(XlogType.Sec) {
            ConfigurationManager(appId).secLogPolicy
        }
        createXlogInstance(XlogType.Track) {
            ConfigurationManager(appId).trackLogPolicy
        }
        createXlogInstance(XlogType.Trace) {
            ConfigurationManager(appId).traceLogPolicy
        }
    }

    fun getInstance(logType: XlogType): XlogInstance {
        return instanceMap[logType] ?: run {
            val newOne = when (logType) {
                XlogType.Net -> createXlogInstance(XlogType.Net) {
                    ConfigurationManager(appId).netLogPolicy
                }

                XlogType.Metric -> createXlogInstance(XlogType.Metric) {
                    ConfigurationManager(appId).metricLogPolicy
                }

                else -> {
                    // Other types, such as SecTouch, or Log requested before the defaults exist,
                    // get the shared no-op instance, which is then cached under that type.
                    noopXlogInstance
                }
            }
            // putIfAbsent returns the value already present, so the caller gets whichever instance
            // is stored for the type.
            instanceMap.putIfAbsent(logType, newOne) ?: newOne
        }
    }

    fun logCacheDir(): String = logCacheDir

    /**
     * logPolicy is a lambda, so the policy is fetched each time it is invoked rather than fixed at
     * creation.
     */
    data class XlogInfo(val type: XlogType, val logPolicy: () -> Configuration.LogCategoryPolicy)
}
