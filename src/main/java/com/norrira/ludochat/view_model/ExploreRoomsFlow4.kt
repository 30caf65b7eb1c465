/*
 * Emits the given throwable to the collector as a failed Result.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.model.RoomInfoModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun exploreRoomsFlow4(flow: FlowCollector<Result<List<RoomInfoModel>>>, et: Throwable) {
    flow.emit(Result.failure(et))
}
