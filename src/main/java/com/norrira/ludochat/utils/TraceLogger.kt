package com.norrira.ludochat.utils

import com.raldelor.logtools.LogTools

/**
 * The room trace lines (metrics, frame monitoring) written through [LogTools]; the message is
 * built only when logging is on.
 */
object TraceLogger {
    fun log(tag: String, msg: () -> Any?) = LogTools.logDebug(tag) { msg().toString() }

    fun d(tag: String, msg: () -> Any?) = log(tag, msg)

    fun trace(tag: String, msg: () -> Any?) = log(tag, msg)

    fun i(tag: String, msg: () -> Any?) = LogTools.logInfo(tag) { msg().toString() }

    fun warn(tag: String, msg: () -> Any?) = LogTools.warn(tag) { msg().toString() }
}
