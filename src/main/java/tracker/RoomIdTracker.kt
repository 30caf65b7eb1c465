package tracker

import com.raldelor.logtools.LogTools

/**
 * The id of the room the user is entering, recorded when the enter request goes out, so that
 * the entry stages logged after it (JoinRoomTracker, RoomEnterMonitor) name their room.
 */
object RoomIdTracker {
    @Volatile
    var roomId: Long = 0L
        private set

    fun setRoomId(id: Long) {
        roomId = id
        LogTools.logInfo("RoomEnter") { "enter room id:$id" }
    }
}
