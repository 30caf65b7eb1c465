/*
 * Adapts a Long collector to room info, emitting each room's barid through safeToLong.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.model.RoomInfoModel
import kotlinx.coroutines.flow.FlowCollector
import com.norrira.ludochat.ext_fun.toLongOrZero

class VerifyRoomStatusCollector (
    val collector: FlowCollector<Long?>
): FlowCollector<RoomInfoModel?> {

    override suspend fun emit(value: RoomInfoModel?) {
        // A null room or a null barid still emits null rather than being skipped.
        collector.emit(value?.barid?.toLongOrZero())
    }

}
