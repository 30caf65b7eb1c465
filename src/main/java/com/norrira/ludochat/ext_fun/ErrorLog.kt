package com.norrira.ludochat.ext_fun

import com.raldelor.logtools.LogTools

private const val ERROR_TAG = "RoomError"

/**
 * Logs what [message] gives at error level: a throwable with its stack trace, anything else as
 * text. A printer wrapper that prints by itself gives Unit, which is not logged again.
 */
inline fun logError(crossinline message: () -> Any?) {
    LogTools.logError(errorTag()) {
        when (val value = message()) {
            is Throwable -> value.stackTraceToString()
            else -> value.toString()
        }
    }
}

fun logError(message: Any?) = logError { if (message is Function0<*>) message() else message }

@PublishedApi
internal fun errorTag() = ERROR_TAG
