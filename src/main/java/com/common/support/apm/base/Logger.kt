/*
 * Wraps Android's Log for debug and error output, logging only while Sailfish.globalSdkLoggable is
 * true; the message is a lambda, so its string is built only when logging is enabled.
 */
package com.common.support.apm.base

import android.annotation.SuppressLint
import android.util.Log

import com.common.support.apm.Sailfish

internal const val DEFAULT_LOG_TAG = "Sailfish"

@SuppressLint("AvoidUsageApiCheck")
internal fun logD(tag: String = DEFAULT_LOG_TAG, msg: () -> String) {
    if (!Sailfish.globalSdkLoggable) return
    Log.d(tag, msg())
}

@SuppressLint("AvoidUsageApiCheck")
internal fun logE(
    tag: String = DEFAULT_LOG_TAG,
    throwable: Throwable? = null,
    msg: () -> String
) {
    if (!Sailfish.globalSdkLoggable) return
    // A null throwable logs just the message, with no stack trace.
    Log.e(tag, msg(), throwable)
}
