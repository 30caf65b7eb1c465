/*
 * A map stage that wraps each room list from the upstream flow in a Result. It never produces a
 * failure of its own.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.model.RoomInfoModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExploreRoomsFlowMapTwo(
    private val flow: Flow<List<RoomInfoModel>>,
) : Flow<Result<List<RoomInfoModel>>> {
    override suspend fun collect(collector: FlowCollector<Result<List<RoomInfoModel>>>) {
        flow.collect(ExploreRoomsFlowMapTwoCollector(collector))
    }
}
