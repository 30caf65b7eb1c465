package com.norrira.ludochat.utils

import com.raldelor.logtools.LogTools

/**
 * Room log lines written through [LogTools]. A message block may give a text or a message object
 * that is itself a block (a `() -> String` log class); the latter is run for its text. [log] runs
 * its block whether or not logging is on, since tracking lines pass their report action there.
 */
object AppLogger {
    fun log(tag: String, realTime: Boolean = false, extra: () -> Any?) {
        val text = messageOf(extra)
        LogTools.logDebug(tag) { text }
    }

    fun debug(tag: String, detailLog: () -> Any?) = LogTools.logDebug(tag) { messageOf(detailLog) }

    fun dNetwork(tag: String, msg: () -> Any?) = LogTools.logDebug(tag) { messageOf(msg) }

    fun warn(tag: String, msg: () -> Any?) = LogTools.warn(tag) { messageOf(msg) }

    internal fun messageOf(block: () -> Any?): String {
        var value = block()
        while (value is Function0<*>) value = value()
        return value.toString()
    }
}
