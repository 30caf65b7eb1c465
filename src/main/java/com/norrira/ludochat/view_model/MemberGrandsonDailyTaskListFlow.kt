/*
 * Adapts a flow of API responses carrying a host member team model into a flow of results with
 * finish member count lists, handing each upstream emission to a
 * MemberGrandsonDailyTaskListCollector.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.FinishMemberCount
import com.norrira.ludochat.model.HostMemberTeamModel
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MemberGrandsonDailyTaskListFlow(
    private val source: Flow<ApiResponse<HostMemberTeamModel>>,
    private val yesterday: Boolean,
) : Flow<Result<List<FinishMemberCount>>> {
    /**
     * Each call collects the source again with a fresh collector, so nothing is shared between
     * collections.
     */
    override suspend fun collect(collector: FlowCollector<Result<List<FinishMemberCount>>>) {
        // The yesterday flag is passed through as the collector's lastWeek argument.
        source.collect(
            MemberGrandsonDailyTaskListCollector(
                collector = collector,
                lastWeek = yesterday,
            ),
        )
    }
}
