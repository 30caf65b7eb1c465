package monitor

import com.raldelor.logtools.LogTools

/**
 * Logs the start of a room entry: the room and whether its socket was connected ahead
 * (pre-socket mode).
 */
object MonitorLogger {
    fun recordRoomJoin(roomId: Long, isPreSocketMode: Boolean) {
        LogTools.logInfo("RoomEnter") { "room join start id:$roomId preSocket:$isPreSocketMode" }
    }
}
