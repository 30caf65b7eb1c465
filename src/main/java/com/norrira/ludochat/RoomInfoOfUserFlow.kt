package com.norrira.ludochat

import com.norrira.games.service.ludochat.data.RoomInfoOfUserModel
import com.norrira.ludochat.base.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [ApiResponse] to its data, emitting an empty [RoomInfoOfUserModel] when data is null.
 */
class RoomInfoOfUserFlow(
    private val upstream: Flow<ApiResponse<RoomInfoOfUserModel>>,
) : Flow<RoomInfoOfUserModel> {
    /**
     * Emits exactly one model per upstream response, so a failed response still yields a default
     * model.
     */
    override suspend fun collect(collector: FlowCollector<RoomInfoOfUserModel>) = upstream.collect {
        collector.emit(it.data ?: RoomInfoOfUserModel())
    }
}
