package com.norrira.ludochat.utils

import app.coroutine.AppCoroutineScope
import kotlinx.coroutines.launch

/**
 * Room log and tracking lines. The block is run when the line is written: a tracking block
 * (a report action) does its report then, and a text it gives is logged under [tag]. The async
 * forms run the block off the caller's thread.
 */
object LogUtils {
    val instance: LogUtils get() = this

    fun log(tag: String, realTime: Boolean = false, msg: () -> Any?) = AppLogger.log(tag, realTime, msg)

    fun logLazy(tag: String, realTime: Boolean = false, msg: () -> Any?) = log(tag, realTime, msg)

    fun logAsync(tag: String, realTime: Boolean = false, msg: () -> Any?) {
        AppCoroutineScope.launch { log(tag, realTime, msg) }
    }

    fun trackAsync(tag: String, isRealTime: Boolean, action: () -> Any?) = logAsync(tag, isRealTime, action)
}
