package monitor

import android.os.SystemClock
import com.raldelor.logtools.LogTools

/**
 * Follows one gift send of the room's gift panel: the panel marks the start of a send and, when it
 * stops the send, the reason code ("1" no target, "2".."5" the panel's checks); the room's message
 * handler reports the server's result. Each end is logged with the time since the last start.
 */
object GiftSendMonitor {

    private const val TAG = "GiftSendMonitor"

    private var startTime = 0L

    fun onSendStart() {
        startTime = SystemClock.elapsedRealtime()
    }

    fun onSendFailed(reason: String) {
        val elapsed = if (startTime > 0L) SystemClock.elapsedRealtime() - startTime else -1L
        LogTools.logError(TAG) { "gift send stopped reason:$reason after:${elapsed}ms" }
        startTime = 0L
    }

    /** The server's answer to the self user's send: "0" sent, "6" short of balance, "7" other. */
    fun onSendResult(status: String) {
        val elapsed = if (startTime > 0L) SystemClock.elapsedRealtime() - startTime else -1L
        LogTools.logError(TAG) { "gift send result status:$status after:${elapsed}ms" }
        startTime = 0L
    }
}
