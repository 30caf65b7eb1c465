/*
 * Wraps a room info flow as a flow of barid values; each collect subscribes to the source again
 * through VerifyRoomStatusCollector.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.model.RoomInfoModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VerifyRoomStatusFlow (
    val flow: Flow<RoomInfoModel?>
): Flow<Long?> {

    override suspend fun collect(collector: FlowCollector<Long?>) {
       flow.collect(VerifyRoomStatusCollector(collector))
    }

}
