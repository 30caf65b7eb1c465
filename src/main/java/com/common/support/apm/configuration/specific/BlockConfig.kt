package com.common.support.apm.configuration.specific

import com.common.support.apm.ConfigurationManager
import com.common.support.apm.configuration.Configuration
import kotlin.random.Random

/**
 * Lag (block) monitoring switches, read from the log config on every call.
 */
class BlockConfig(private var appId: String) {

    /**
     * True for the share of calls that the configured sample rate gives; 0 samples none.
     */
    fun isSampleBlock(): Boolean {
        val rate = ConfigurationManager(appId).logConfigData.blockPolicy?.sampleRate ?: 0.0
        return rate > 0 && Random.nextDouble() < rate
    }

    fun lagThresholdTimeConsumeMs(): Long {
        return ConfigurationManager(appId).logConfigData.blockPolicy?.lagThresholdTimeConsumeMs
            ?: Configuration.BlockPolicy().lagThresholdTimeConsumeMs
    }

    fun update(appId: String) {
        this.appId = appId
    }
}
