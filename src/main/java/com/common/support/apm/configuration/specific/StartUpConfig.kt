/*
 * Start-up analysis counts as enabled only when startOverAnalysisTag is exactly 1, and update
 * retargets later checks to another appId.
 */
package com.common.support.apm.configuration.specific

import com.common.support.apm.ConfigurationManager

class StartUpConfig(private var appId: String) {

    fun isStartUpAnalysisEnable(): Boolean {
        return ConfigurationManager(appId).logConfigData.startOverAnalysisTag == 1
    }

    fun update(appId: String) {
        this.appId = appId
    }
}
