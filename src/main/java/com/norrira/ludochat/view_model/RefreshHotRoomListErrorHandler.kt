/*
 * Replaces a failed hot-room refresh flow's error with a default-constructed ApiResponse and
 * ignores the throwable, so collectors get a value rather than an exception.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import kotlinx.coroutines.flow.FlowCollector

object RefreshHotRoomListErrorHandler {
    suspend fun handle(
        collector: FlowCollector<ApiResponse<List<RoomInfoModel>>>,
        throwable: Throwable,
    ) {
        val empty = ApiResponse<List<RoomInfoModel>>()
        collector.emit(empty)
    }
}
