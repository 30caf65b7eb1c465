package monitor

import android.os.SystemClock
import com.raldelor.logtools.LogTools
import join.JoinRoomTracker
import tracker.RoomIdTracker

/**
 * Logs that the room page has been created, with the time since the enter request
 * (JoinRoomTracker); -1 when no request was recorded.
 */
object RoomEnterMonitor {
    fun onRoomCreated() {
        val start = JoinRoomTracker.joinStartTime
        val cost = if (start > 0L) SystemClock.elapsedRealtime() - start else -1L
        LogTools.logInfo("RoomEnter") { "room page created id:${RoomIdTracker.roomId} cost:$cost ms" }
    }
}
