/*
 * Gives trace and exporter settings for one appId, reading through a new ConfigurationManager on
 * every call; only traceSize ignores configuration and always returns 32.
 */
package com.common.support.apm.configuration.specific

import com.common.support.apm.ConfigurationManager

class ApmConfig(private val appId: String) {

    /**
     * The rate comes from the trace policy's writeTag, the same field WriteConfig.isWriteTraceLog
     * tests for being positive.
     */
    fun traceCollectionRate(): Double {
        return ConfigurationManager(appId).traceLogPolicy.writeTag
    }

    fun traceSize(): Int {
        return 32
    }

    fun internalTraceCollectionRate(): Double {
        return ConfigurationManager(appId).logConfigData.internalConfig.traceCollectionRate
    }

    fun traceExporterFrequencySec(): Long {
        return ConfigurationManager(appId).logConfigData.traceExporterFrequencySec
    }

    fun metricExporterFrequencySec(): Long {
        return ConfigurationManager(appId).logConfigData.metricsExporterFrequencySec
    }
}
