/*
 * Funnels every level-specific log call into one dispatch step, which returns early when neither
 * the debug tool nor LogFacade allows logging. Each message gets a combined tag and the calling
 * thread's name. It then goes to LogTools by level, and also to LogDispatcher when the debug tool
 * is on.
 */
package app.config2

import android.util.Log
import logging.LogDispatcher
import com.raldelor.logtools.LogTools
import tracking.DebugToolHelper

/**
 * 日志基类：按开关决定是否输出，给消息附加线程名后转发到 LogTools；
 * 调试工具开启时同时输出到 LogDispatcher。
 */
abstract class BaseLogger : Tagged {
    open fun warn(tag: String, msgBlock: () -> String) {
        dispatch(Log.WARN, tag, msgBlock)
    }
    open fun logDebug(tag: String, msgBlock: () -> String) {
        dispatch(Log.DEBUG, tag, msgBlock)
    }
    open fun logInfo(tag: String, msgBlock: () -> String) {
        dispatch(Log.INFO, tag, msgBlock)
    }
    open fun logError(tag: String, msgBlock: () -> String) {
        dispatch(Log.ERROR, tag, msgBlock)
    }

    fun isLoggingDisabled(): Boolean {
        return !DebugToolHelper.isDebugEnabled() && !LogFacade.isLoggable()
    }
    fun dispatch(level: Int, subTag: String, msgBlock: () -> String) {
        if (isLoggingDisabled()) return
        // Joins the implementer's tag and the subtag with an underscore, e.g. tag "Room" and
        // subtag "join" give "Room_join".
        val fullTag = this.tag + "_" + subTag
        val currentThreadName = Thread.currentThread().name
        // The block runs only after the disabled check, so message text is never built while
        // logging is off.
        val message = msgBlock()
        val msg = {
            message + " thread:" + currentThreadName
        }
        if (DebugToolHelper.isDebugEnabled()) {
            LogDispatcher.dispatch(level, fullTag, msg())
        }
        when (level) {
            Log.DEBUG -> LogTools.logDebug(fullTag, msg)
            Log.INFO -> LogTools.logInfo(fullTag, msg)
            Log.WARN -> LogTools.warn(fullTag, msg)
            Log.ERROR -> LogTools.logError(fullTag, msg)
            else -> LogTools.logInfo(fullTag, msg)
        }
    }
}
