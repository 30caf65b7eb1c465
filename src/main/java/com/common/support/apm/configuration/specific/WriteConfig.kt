/*
 * Answers, for each log category, whether logs are written for the appId, building a new
 * ConfigurationManager on every call. Most categories test their policy's writeTag, so zero or a
 * negative value turns writing off.
 */
package com.common.support.apm.configuration.specific

import com.common.support.apm.ConfigurationManager

class WriteConfig(private val appId: String) {

    fun isWriteTrackLog(): Boolean {
        return ConfigurationManager(appId).trackLogPolicy.writeTag > 0
    }

    fun isWriteNetLog(): Boolean {
        return ConfigurationManager(appId).netLogPolicy.writeTag > 0
    }

    /**
     * Unlike the other checks, this one follows the sdkLogSwitch boolean in internalConfig and no
     * policy writeTag.
     */
    fun isWriteMonitorLog(): Boolean {
        return ConfigurationManager(appId).logConfigData.internalConfig.sdkLogSwitch
    }

    fun isWriteCustomLog(): Boolean {
        return ConfigurationManager(appId).customLogPolicy.writeTag > 0
    }

    fun isWriteTraceLog(): Boolean {
        return ConfigurationManager(appId).traceLogPolicy.writeTag > 0
    }

    fun isWriteMetricLog(): Boolean {
        return ConfigurationManager(appId).metricLogPolicy.writeTag > 0
    }

    fun isWriteSecLog(): Boolean {
        return ConfigurationManager(appId).secLogPolicy.writeTag > 0
    }

}
