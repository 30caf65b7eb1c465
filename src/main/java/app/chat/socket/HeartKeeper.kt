/*
 * A restartable 15 second watchdog: start cancels any pending timeout and schedules a new one,
 * stop cancels it, so onTimeOut fires only after an uninterrupted quiet period.
 */
package app.chat.socket

import android.os.Handler
import app.util2.Logger2

class HeartKeeper {
    private val timeoutMillis: Long = 15000

    /**
     * Bound to the constructing thread's Looper.
     */
    private val handler = Handler()

    private val timeoutRunnable = Runnable {
        notifyTimeOut()
    }

    var listener: TimeOutListener? = null

    private fun notifyTimeOut() {
        listener?.onTimeOut()
    }

    interface TimeOutListener {
        fun onTimeOut()
    }

    fun start() {
        Logger2.info("SocketHeartKeeper", "chatWebSocket is live....")
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(timeoutRunnable, timeoutMillis)
    }

    fun stop() {
        handler.removeCallbacksAndMessages(null)
    }
}
