package com.common.support.firebreak.log

import android.util.Log
import com.common.support.firebreak.FireBreak

internal const val DEFAULT_LOG_TAG = "FireBreak"

/**
 *Firebreak writes log of debug level
 */
internal fun logD(tag: String, content: () -> String) {
    // Checked first so the content lambda is never evaluated while SDK logging is disabled.
    if (!FireBreak.sdkLoggable) return
    Log.d(DEFAULT_LOG_TAG, "LongLink --> 【$tag】${content()}")
}

/**
 *Firebreak writes a log of Error level
 */
internal fun logE(tag: String, throwable: Throwable? = null, content: () -> String) {
    if (!FireBreak.sdkLoggable) return
    Log.e(DEFAULT_LOG_TAG, "LongLink --> 【$tag】${content()}", throwable)
}
