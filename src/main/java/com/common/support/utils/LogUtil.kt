/*
 * Debug and error logging, switched globally by LOGGABLE and always written under DEFAULT_TAG with
 * the caller's tag prefixed to the message.
 */
package com.common.support.utils

import android.util.Log

const val DEFAULT_TAG = "TOOLS-UTILS"

var LOGGABLE = true

fun logD(msg: String) {
    logD(DEFAULT_TAG, msg)
}

fun logE(msg: String, throwable: Throwable? = null) {
    logE(DEFAULT_TAG, msg, throwable)
}

fun logD(tag: String, msg: String) {
    if (!LOGGABLE) {
        return
    }
    // Output looks like "MyTag --> message".
    Log.d(DEFAULT_TAG, "$tag --> $msg")
}

fun logE(tag: String, msg: String, throwable: Throwable? = null) {
    if (!LOGGABLE) {
        return
    }
    Log.e(DEFAULT_TAG, "$tag --> $msg", throwable)
}
