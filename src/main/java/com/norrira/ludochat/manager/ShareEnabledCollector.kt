/*
 * Logs the requested share flag and, only when it is true, emits a one-shot event carrying the
 * current room id to the room's share state.
 */
package com.norrira.ludochat.manager

import app.broadcast.ConsumableEvent
import com.raldelor.logtools.LogTools

internal class ShareEnabledCollector(
    private val room: DoSomeThingWhenEnterRoom,
) {
    suspend operator fun invoke(enable: Boolean) {
        LogTools.logError(room.getLogTag()) { "enableShare:" + enable }
        if (enable) {
            room.shareSingleRoomState.emit(ConsumableEvent(room.ludoRoom.roomId))
        }
    }
}
