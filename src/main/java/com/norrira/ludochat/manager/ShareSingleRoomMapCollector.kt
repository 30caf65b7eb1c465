/*
 * Forwards true only when the upstream value is true and pkScoreLive currently holds 1, with null
 * counting as 0.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.service.RoomStateStore
import kotlinx.coroutines.flow.FlowCollector

class ShareSingleRoomMapCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.emit(value && (RoomStateStore.pkScoreLive.value ?: 0) == 1)
    }
}
