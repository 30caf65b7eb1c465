/*
 * Writes debug, error and exception messages to Android's Log under one shared tag, and drops them
 * all while enabled is false.
 */
package app.util7

import android.util.Log

object AppLogger {
    var tag = "Logger"
    var enabled = true

    fun debug(message: String) {
        if (!enabled) return
        Log.d(tag, message)
    }

    fun error(msg: String){
        if (!enabled) return
        Log.e(tag, msg)
    }

    fun logException(t: Throwable) {
        if (!enabled) return
        Log.e(tag, "", t)
    }

}
