/*
 * Returns the monitorReportFrequencySec value from the log configuration for the appId.
 */
package com.common.support.apm.configuration.specific

import com.common.support.apm.ConfigurationManager

class MonitorConfig(private val appId: String){
    fun monitorReportFrequency(): Long {
        return ConfigurationManager(appId).logConfigData.monitorReportFrequencySec
    }
}
