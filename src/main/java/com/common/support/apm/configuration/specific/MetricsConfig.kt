package com.common.support.apm.configuration.specific

import com.common.support.apm.configuration.ConfigurationManager

/**
 * The value is read from ConfigurationManager on every call and is not cached here.
 */
internal object MetricsConfig {
    /**
     * Frequency of metrics data reporting. Unit second.
     */
    fun metricsReportFrequencySec(): Long =
        ConfigurationManager.logConfigData.metricsReportFrequencySec
}
