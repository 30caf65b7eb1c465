/*
 * Log lines reach only listeners added to the public list, and nothing is buffered while debugging
 * is off.
 */
package logging

import analytics.DebugToolManager
import java.util.concurrent.CopyOnWriteArrayList

// Forwards log lines to every registered listener while debugging is enabled.
object LogDispatcher {

    /**
     * Iteration works on a snapshot, so adding or removing listeners during a dispatch cannot
     * throw.
     */
    val listeners = CopyOnWriteArrayList<LogListener>()

    fun dispatch(level: Int, tag: String, msg: String) {
        if (isDebugEnabled()) {
            for (listener in listeners) {
                listener.onLog(level, tag, msg)
            }
        }
    }

    fun isDebugEnabled(): Boolean = DebugToolManager.isDebugEnabled()
}
