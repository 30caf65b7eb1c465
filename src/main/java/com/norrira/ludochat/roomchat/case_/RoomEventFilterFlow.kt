/*
 * Wraps a flow of Boolean API results so that each collect runs the upstream through
 * RoomEventFilterCollector, dropping values emitted while the current room differs from the
 * model's fRoomID.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.ActivityNoticeModel
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoomEventFilterFlow(
    private val flow: Flow<Result<ApiResponse<Boolean>>>,
    private val model: ActivityNoticeModel
) : Flow<Result<ApiResponse<Boolean>>> {
    override suspend fun collect(collector: FlowCollector<Result<ApiResponse<Boolean>>>) {
        flow.collect(RoomEventFilterCollector(collector, model))
    }
}
