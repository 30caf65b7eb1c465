/*
 * Unwraps each upstream value for the downstream collector. throwException runs before data is
 * read, and null data is emitted as an empty list.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.throwException
import kotlinx.coroutines.flow.FlowCollector

class ExploreRoomsFlowMapOneCollector<T>(
    private val collector: FlowCollector<List<RoomInfoModel>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val unwrapped = (value as ApiResponse<List<RoomInfoModel>>).throwException().data ?: arrayListOf()
        collector.emit(unwrapped)
    }
}
