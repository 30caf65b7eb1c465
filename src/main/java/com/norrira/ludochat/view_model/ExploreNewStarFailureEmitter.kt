/*
 * Emits the given throwable into the supplied collector as a failed Result for a room-list flow,
 * so collection continues with a failure value.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.model.RoomInfoModel
import kotlinx.coroutines.flow.FlowCollector

internal class ExploreNewStarFailureEmitter {
    suspend operator fun invoke(
        flowCollector: FlowCollector<Result<List<RoomInfoModel>>>,
        throwable: Throwable,
    ) {
        flowCollector.emit(Result.failure(throwable))
    }
}
