/*
 * Forwards each group rank response to the downstream collector wrapped in Result.success;
 * exceptions from upstream are not caught, so no Result.failure is emitted.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomMemberGroupRankModel
import kotlinx.coroutines.flow.FlowCollector

class TeamWeeklyChartsCollector(
    private val down: FlowCollector<Result<ApiResponse<RoomMemberGroupRankModel>>>
) : FlowCollector<ApiResponse<RoomMemberGroupRankModel>> {
    override suspend fun emit(value: ApiResponse<RoomMemberGroupRankModel>) {
        down.emit(Result.success(value))
    }
}
