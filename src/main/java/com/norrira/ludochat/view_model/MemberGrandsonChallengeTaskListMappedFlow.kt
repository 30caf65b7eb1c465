/*
 * Wraps a stream of host member team responses as a stream of results of finish member counts.
 * Each collection re-collects the source through a collector that does the conversion using
 * lastWeek.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.FinishMemberCount
import com.norrira.ludochat.model.HostMemberTeamModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MemberGrandsonChallengeTaskListMappedFlow(
    private val source: Flow<ApiResponse<HostMemberTeamModel>>,
    private val lastWeek: Boolean
) : Flow<Result<List<FinishMemberCount>>> {
    override suspend fun collect(collector: FlowCollector<Result<List<FinishMemberCount>>>) {
        source.collect(MemberGrandsonChallengeTaskListCollector(collector, lastWeek))
    }
}
