/*
 * Forwards a line to Logger2 at the matching level and drops it while Logger2 is disabled; unknown
 * levels go to info. BaseLogger reuses isLoggable as its gate.
 */
package app.config2

import android.util.Log
import app.util2.Logger2

/**
 * 按级别把日志转发给 Logger2，仅在 Logger2 开启时输出。
 */
object LogFacade {
    fun isLoggable(): Boolean = Logger2.isEnabled()
    fun log(level: Int, tag: String, msg: String) {
        if (!isLoggable()) return
        when (level) {
            Log.DEBUG -> Logger2.debug(tag, msg)
            Log.INFO -> Logger2.info(tag, msg)
            Log.WARN -> Logger2.warn(tag, msg)
            Log.ERROR -> Logger2.error(tag, msg)
            else -> Logger2.info(tag, msg)

        }
    }
}
