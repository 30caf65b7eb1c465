package app.logging

import android.util.Log

/**
 * The Logger2 that LoggerHolder starts with: each level goes to android.util.Log at the same level.
 */
internal class DefaultLogger2 : Logger2 {
    override fun logError(tag: String, msg: String, error: Throwable) {
        Log.e(tag, msg, error)
    }

    override fun logDebug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    override fun logInfo(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    override fun logWarning(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    override fun logVerbose(tag: String, msg: String) {
        Log.v(tag, msg)
    }
}
