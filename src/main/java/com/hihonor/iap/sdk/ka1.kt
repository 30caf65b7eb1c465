package com.hihonor.iap.sdk

import com.raldelor.logtools.LogTools

/**
 * Debug log line under a tag, as the sync helpers write their request steps.
 */
object ka1 {

    @JvmStatic
    fun OooO0Oo(tag: String, msg: String) {
        LogTools.logDebug(tag) { msg }
    }
}
