/*
 * Tracking counts as enabled when the track policy's writeTag is positive, and update changes
 * which appId later checks query.
 */
package com.common.support.apm.configuration.specific

import com.common.support.apm.ConfigurationManager

class TrackConfig(private var appId: String) {
    fun isTrackEnable(): Boolean {
        return ConfigurationManager(appId).trackLogPolicy.writeTag > 0
    }

    fun update(appId: String) {
        this.appId = appId
    }
}
