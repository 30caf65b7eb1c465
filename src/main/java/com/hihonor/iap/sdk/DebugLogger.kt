package com.hihonor.iap.sdk

import com.raldelor.logtools.LogTools

/**
 * Writes a debug log line under a tag, as the sync helpers write their request steps.
 */
object DebugLogger {

    @JvmStatic
    fun logDebug(tag: String, msg: String) {
        LogTools.logDebug(tag) { msg }
    }
}
