/*
 * Stands for the Honor IAP SDK's log utility: it writes to android.util.Log under the given tag
 * (or "IapSdk" when only a message is given) while isDebug is set; setEnabled switches it.
 * Warnings and errors are always written.
 */
package com.hihonor.iap.sdk

import android.util.Log

object LogUtil {
    private const val TAG = "IapSdk"

    @JvmField
    @Volatile
    var isDebug = false

    @JvmStatic
    fun setEnabled(on: Boolean) {
        isDebug = on
    }

    @JvmStatic
    fun log(msg: String?) {
        d(TAG, msg)
    }

    @JvmStatic
    fun d(tag: String, msg: String?) {
        if (isDebug) {
            Log.d(tag, msg.toString())
        }
    }

    @JvmStatic
    fun debug(msg: String?) {
        d(TAG, msg)
    }

    @JvmStatic
    fun debug(tag: String, msg: String?) {
        d(tag, msg)
    }

    @JvmStatic
    fun info(tag: String, msg: String?) {
        if (isDebug) {
            Log.i(tag, msg.toString())
        }
    }

    @JvmStatic
    fun warn(tag: String, msg: String?) {
        Log.w(tag, msg.toString())
    }

    @JvmStatic
    fun error(msg: String?) {
        Log.e(TAG, msg.toString())
    }
}
