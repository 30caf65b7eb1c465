/*
 * Returns the downStreamUrl value from the log configuration of the appId.
 */
package com.common.support.apm.configuration.specific

import com.common.support.apm.ConfigurationManager

class NetDialogConfig(private val appId: String) {
    fun downStreamUrl(): String {
        return ConfigurationManager(appId).logConfigData.downStreamUrl
    }
}
