/*
 * Adapts a flow of room-list API responses into a flow of plain room lists for the wrapped
 * collector.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel

import kotlinx.coroutines.flow.FlowCollector

class ExploreRoomsFlowCollector<T>(
    private val collector: FlowCollector<@JvmSuppressWildcards List<RoomInfoModel?>?>,
) : FlowCollector<T> {
    /**
     * Values must be ApiResponses (unchecked cast); null data becomes an empty list.
     */
    override suspend fun emit(value: T) {
        val apiResponse =
            value as ApiResponse<out List<RoomInfoModel>>
        val models =
            apiResponse.data ?: ArrayList()
        collector.emit(models)
    }
}
