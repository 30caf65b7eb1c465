package app.room

import com.norrira.ludochat.ext_fun.describeObject
import com.raldelor.logtools.LogTools

/**
 * Notes in the room log when a platform enters or activates a room, so a repeated enter of the
 * same room can be told apart in the log.
 */
internal object ClickGuard {
    private const val TAG = "Platform"

    fun markEnter(platform: RoomPlatform, roomId: Long) {
        LogTools.logInfo(TAG) { "enter roomId:$roomId platform:${platform.describeObject()}" }
    }

    fun markActivate(platform: RoomPlatform, roomId: Long) {
        LogTools.logInfo(TAG) { "activate roomId:$roomId platform:${platform.describeObject()}" }
    }
}
