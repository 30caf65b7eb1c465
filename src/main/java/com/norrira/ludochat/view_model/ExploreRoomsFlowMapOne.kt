/*
 * A hand-written map stage: each ApiResponse from the upstream flow passes through the collector,
 * which emits only its room list downstream.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExploreRoomsFlowMapOne(
    private val flow: Flow<ApiResponse<List<RoomInfoModel>>>,
) : Flow<List<RoomInfoModel>> {
    override suspend fun collect(collector: FlowCollector<List<RoomInfoModel>>) {
        flow.collect(ExploreRoomsFlowMapOneCollector(collector))
    }
}
