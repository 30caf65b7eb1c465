/*
 * Forwards a value downstream only when the model's fRoomID equals the current room id and that id
 * is not null; other values are dropped.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.model.ActivityNoticeModel
import com.norrira.ludochat.service.RoomStateStore
import kotlinx.coroutines.flow.FlowCollector

class RoomEventFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val model: ActivityNoticeModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val roomId = model.fRoomID
        // This is read on every emit, so switching rooms affects the values that come after.
        val currentRoomId = RoomStateStore.roomIdLive.value
        val isInRoomSame = currentRoomId != null && roomId == currentRoomId

        if (isInRoomSame) {
            collector.emit(value)
        }
    }
}
