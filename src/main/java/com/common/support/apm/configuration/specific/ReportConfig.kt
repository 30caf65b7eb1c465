package com.common.support.apm.configuration.specific

import com.common.support.apm.configuration.ConfigurationManager

/**
 * Each report flag is true only when its tag is exactly 1, so any other value, including 0 or 2,
 * disables it. Frequencies and sizes are passed through unconverted, in seconds and kilobytes.
 */
internal object ReportConfig {
    /**
     * Whether report net log.
     */
    fun isReportNetLog(): Boolean =
        ConfigurationManager.logConfigData.commLogNetReportTag == 1

    /**
     * Whether report secure log.
     */
    fun isReportSecLog(): Boolean =
        ConfigurationManager.logConfigData.commLogSecReportTag == 1

    /**
     * Whether report custom log.
     */
    fun isReportCustomLog(): Boolean =
        ConfigurationManager.logConfigData.commLogCustomReportTag == 1

    /**
     * Frequency of reporting file logs. Unit second.
     */
    fun fileLogReportFrequency(): Long =
        ConfigurationManager.logConfigData.commLogReportFrequencySec

    /**
     * Max size of a logs file for once reporting. Unit kb.
     */
    fun fileLogFileMaxSize(): Long =
        ConfigurationManager.logConfigData.commLogReportFileSizeK
}
