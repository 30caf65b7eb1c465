/*
 * Emits a single snapshot of RoomStateStore.rankLive's current value, possibly null, to the given
 * collector, and later changes are not pushed.
 */
package com.norrira.ludochat.manager.component.game.youtube

import com.norrira.ludochat.service.RoomStateStore
import kotlinx.coroutines.flow.FlowCollector

internal class RankIdentityFlow {
    suspend fun emitRank(collector: FlowCollector<Int?>) {
        collector.emit(RoomStateStore.rankLive.value)
    }
}
