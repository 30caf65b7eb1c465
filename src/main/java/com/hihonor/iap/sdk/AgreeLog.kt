/*
 * The agreement client's log, written while enabled.
 */
package com.hihonor.iap.sdk

import android.util.Log

object AgreeLog {
    /**
     * Volatile, so a change made on one thread is seen by logging calls on other threads without
     * locking.
     */
    @Volatile
    private var enabled = false

    @JvmStatic
    fun enableLog(enable: Boolean) {
        enabled = enable
    }

    @JvmStatic
    fun logInfo(tag: String, msg: String) {
        if (enabled) {
            Log.i(tag, msg)
        }
    }
}
