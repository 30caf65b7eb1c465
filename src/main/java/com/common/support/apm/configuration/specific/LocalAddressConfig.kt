/*
 * Returns the countryEn value from the log configuration of the given appId.
 */
package com.common.support.apm.configuration.specific

import com.common.support.apm.ConfigurationManager

object LocalAddressConfig {

    fun getLocalAddress(appId: String): String {
        return ConfigurationManager(appId).logConfigData.countryEn
    }
}
