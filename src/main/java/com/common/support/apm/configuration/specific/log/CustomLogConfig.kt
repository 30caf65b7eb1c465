/*
 * Serves custom-log settings through both ILogConfig and ILogLevelConfig by reading each value
 * straight from customLogPolicy. A ConfigurationManager is built for the appId on every call and
 * nothing is kept here, so each getter reads the policy anew. Most values come back unchanged,
 * with no range check.
 */
package com.common.support.apm.configuration.specific.log

import com.common.support.apm.ConfigurationManager

class CustomLogConfig(private val appId: String) : ILogConfig, ILogLevelConfig {
    override fun writeFileSizeK(): Long {
        return ConfigurationManager(appId).customLogPolicy.writeFileSizeK
    }

    override fun logReportFrequencySec(): Long {
        return ConfigurationManager(appId).customLogPolicy.logRegularReportFrequencySec
    }

    /**
     * The raw integer goes through LogSampleType.fromValue, so an unknown code such as 5 gives
     * FULL and doesn't fail.
     */
    override fun logSampleType(): LogSampleType {
        return LogSampleType.fromValue(ConfigurationManager(appId).customLogPolicy.logSampleType)
    }

    override fun logReportType(): Int {
        return ConfigurationManager(appId).customLogPolicy.logReportType
    }

    override fun logHandReportFileCount(): Int {
        return ConfigurationManager(appId).customLogPolicy.logHandReportFileCount
    }

    override fun logHandReportStartMs(): Long {
        return ConfigurationManager(appId).customLogPolicy.logHandReportStartMs
    }

    override fun logHandReportEndMs(): Long {
        return ConfigurationManager(appId).customLogPolicy.logHandReportEndMs
    }

    override fun writeTag(): Boolean {
        // On whenever the policy's writeTag is positive, as in WriteConfig.isWriteCustomLog.
        return ConfigurationManager(appId).customLogPolicy.writeTag > 0
    }

    /**
     * The write level and report level are separate policy integers, and neither is checked
     * against the other.
     */
    override fun logWriteLevel(): Int {
        return ConfigurationManager(appId).customLogPolicy.logWriteLevel
    }

    override fun logReportLevel(): Int {
        return ConfigurationManager(appId).customLogPolicy.logReportLevel
    }

}
