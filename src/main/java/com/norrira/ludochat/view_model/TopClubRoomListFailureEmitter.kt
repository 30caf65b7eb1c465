/*
 * Emits the given throwable as a failed Result into a room-list flow collector.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.model.RoomInfoModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<List<RoomInfoModel>>>.emitTopClubRoomListFailure(
    e: Throwable
) {
    emit(Result.failure(e))
}
