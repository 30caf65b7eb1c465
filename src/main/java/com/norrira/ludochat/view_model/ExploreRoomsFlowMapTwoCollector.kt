/*
 * Wraps every incoming room list in Result.success. Upstream exceptions still propagate instead of
 * becoming Result.failure here.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.model.RoomInfoModel
import kotlinx.coroutines.flow.FlowCollector

class ExploreRoomsFlowMapTwoCollector<T>(
    private val collector: FlowCollector<Result<List<RoomInfoModel>>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(Result.success(value as List<RoomInfoModel>))
    }
}
