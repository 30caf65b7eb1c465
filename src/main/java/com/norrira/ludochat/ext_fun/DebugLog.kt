package com.norrira.ludochat.ext_fun

import com.raldelor.logtools.LogTools

private const val DEBUG_TAG = "RoomDebug"

/**
 * Logs what [message] gives at debug level; the message is built only when logging is on.
 */
inline fun logDebug(crossinline message: () -> Any?) {
    LogTools.logDebug(debugTag()) { message().toString() }
}

@PublishedApi
internal fun debugTag() = DEBUG_TAG
