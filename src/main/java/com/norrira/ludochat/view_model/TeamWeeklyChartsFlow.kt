/*
 * Turns a flow of group rank responses into a flow of Results; each collect re-collects the source
 * and passes every element through TeamWeeklyChartsCollector to be wrapped.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomMemberGroupRankModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TeamWeeklyChartsFlow(
    private val src: Flow<ApiResponse<RoomMemberGroupRankModel>>
) : Flow<Result<ApiResponse<RoomMemberGroupRankModel>>> {
    override suspend fun collect(collector: FlowCollector<Result<ApiResponse<RoomMemberGroupRankModel>>>) {
        src.collect(TeamWeeklyChartsCollector(collector))
    }
}
