package roomenter

import android.os.SystemClock
import com.raldelor.logtools.LogTools
import join.JoinRoomTracker
import tracker.RoomIdTracker

/**
 * Logs that the user's own entrance showed in the room (the runway's entrance event for the
 * user), with the time since the enter request (JoinRoomTracker); -1 when none was recorded.
 */
object EnterRoomTracker {
    fun onSelfEntered() {
        val start = JoinRoomTracker.joinStartTime
        val cost = if (start > 0L) SystemClock.elapsedRealtime() - start else -1L
        LogTools.logInfo("RoomEnter") { "self entered room id:${RoomIdTracker.roomId} cost:$cost ms" }
    }
}
