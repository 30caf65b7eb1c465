/*
 * Routes log calls through two replaceable closures: one decides whether logging is on, the other
 * writes a message at an android.util.Log level. Each log method checks the switch before calling
 * its message lambda, so no message is built while logging is off. The switch defaults to off, so
 * nothing prints until configure installs new closures.
 */
package com.raldelor.logtools

import android.util.Log
import app.ws.log.Logger2

/**
 *
 *  log 输出工具类
 *
 */
object LogTools: Logger2 {
    /**
     *  是否需要打印日志
     * @return true，打印日志；false，不打印日志
     */
    var isShowLogBlock: () -> Boolean = { false }

    /**
     *  打印日志的闭包
     */
    var printLogBlock: (level: Int, tag: String, msg: String) -> Unit =
        { level: Int, tag: String, msg: String ->
            if (isEnabled()) {
                // Any level other than these five, such as Log.ASSERT, prints at info level.
                when (level) {
                    Log.VERBOSE -> Log.v(tag, msg)
                    Log.DEBUG -> Log.d(tag, msg)
                    Log.INFO -> Log.i(tag, msg)
                    Log.WARN -> Log.w(tag, msg)
                    Log.ERROR -> Log.e(tag, msg)
                    else -> Log.i(tag, msg)
                }
            }
        }

    override fun logDebug(tag: String, msgBlock: () -> String) {
        if (isEnabled())printLogBlock(Log.DEBUG, tag, msgBlock())
    }

    /**
     * Logs at debug level only when enabled is true.
     */
    fun logDebug(tag: String, enabled: Boolean, msgBlock: () -> String) {
        if (enabled) logDebug(tag, msgBlock)
    }

    override fun logInfo(tag: String, msgBlock: () -> String) {
        if (isEnabled())printLogBlock(Log.INFO, tag, msgBlock())
    }

    override fun logError(tag: String, msgBlock: () -> String) {
        if (isEnabled())printLogBlock(Log.ERROR, tag, msgBlock())
    }

    fun configure(
        isShowLogBlock: () -> Boolean,
        printLogBlock: (level: Int, tag: String, msg: String) -> Unit
    ) {
        this.isShowLogBlock = isShowLogBlock
        this.printLogBlock = printLogBlock
    }

    fun warn(tag: String, msgBlock: () -> String) {
        if (isEnabled())printLogBlock(Log.WARN, tag, msgBlock())
    }

    /**
     * The closure runs on every call, so logging can be switched on or off at runtime without
     * calling configure again.
     */
    fun isEnabled(): Boolean = isShowLogBlock()



}
