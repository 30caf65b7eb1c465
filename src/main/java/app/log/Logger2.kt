/*
 * Broadcasts each log call to the registered LogListener instances, but only while debug mode is
 * enabled. The copy-on-write list lets listeners be added or removed during dispatch without
 * disturbing the running loop.
 */
package app.log

import java.util.concurrent.CopyOnWriteArrayList
import tracking.DebugToolHelper

/**
 * 统一的日志工具
 */
object Logger2 {
    private val listeners = CopyOnWriteArrayList<LogListener>()

    fun addListener(listener: LogListener) {
        // A listener that is already registered is not added again, so it gets each message only
        // once.
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: LogListener) {
        listeners.remove(listener)
    }

    fun log(level: Int, tag: String, msg: String) {
        if (isEnabled()) {
            for (listener in listeners) {
                listener.log(level, tag, msg)
            }
        }
    }


    fun isEnabled(): Boolean {
        return DebugToolHelper.isDebugEnabled()
    }
}
