package com.common.support.apm.configuration

import androidx.annotation.Keep

/**
 * The configuration that the Sailfish server hands out for one appId. Every field has a default,
 * so a missing or partial answer leaves the SDK writing and reporting as usual.
 */
@Keep
class Configuration {
    var configType: Int = 0
    var configVersion: Int = 0
    var jwtDomains: List<String>? = null
    var logConfigData: LogConfigData = LogConfigData()

    @Keep
    class LogConfigData {
        var ip: String = ""
        var countryEn: String = ""
        var downStreamUrl: String = ""
        var startOverAnalysisTag: Int = 0
        var traceExporterFrequencySec: Long = 30
        var metricsExporterFrequencySec: Long = 60
        var monitorReportFrequencySec: Long = 300
        var internalConfig: InternalConfig = InternalConfig()
        var customLogPolicy: LogCategoryPolicy? = null
        var secLogPolicy: LogCategoryPolicy? = null
        var trackLogPolicy: LogCategoryPolicy? = null
        var traceLogPolicy: LogCategoryPolicy? = null
        var netLogPolicy: LogCategoryPolicy? = null
        var metricLogPolicy: LogCategoryPolicy? = null
        var blockPolicy: BlockPolicy? = null
    }

    @Keep
    class InternalConfig {
        var sdkLogSwitch: Boolean = true
        var traceCollectionRate: Double = 1.0
    }

    @Keep
    class BlockPolicy {
        var sampleRate: Double = 0.0
        var lagThresholdTimeConsumeMs: Long = 700
    }

    /**
     * How one log stream is written (writeTag > 0, and as a sample rate for traces) and uploaded.
     */
    @Keep
    class LogCategoryPolicy {
        var writeTag: Double = 1.0
        var writeFileSizeK: Long = 512
        var logRegularReportFrequencySec: Long = 300
        var logSampleType: Int = 0
        var logReportType: Int = 1
        var logHandReportFileCount: Int = 0
        var logHandReportStartMs: Long = 0
        var logHandReportEndMs: Long = 0
        var logWriteLevel: Int = 0
        var logReportLevel: Int = 0
    }
}
