package join

import android.os.SystemClock
import com.raldelor.logtools.LogTools
import tracker.RoomIdTracker

/**
 * Marks the moment the enter-room request is sent; RoomEnterMonitor measures the room page's
 * creation from it.
 */
object JoinRoomTracker {
    /** elapsedRealtime of the last enter request, or 0 before the first one. */
    @Volatile
    var joinStartTime: Long = 0L
        private set

    fun onJoinRoom() {
        joinStartTime = SystemClock.elapsedRealtime()
        LogTools.logInfo("RoomEnter") { "join room:${RoomIdTracker.roomId}" }
    }
}
