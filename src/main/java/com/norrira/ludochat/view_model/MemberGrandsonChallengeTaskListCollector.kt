/*
 * Adapts host team responses into Result values that carry a finished-challenge list. It takes
 * last week's list or the current one, keeps the response's code, message and ApiError, and emits
 * the mapped result downstream.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.toResultWithDefault
import com.norrira.ludochat.model.FinishMemberCount
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.HostMemberTeamModel
import kotlinx.coroutines.flow.FlowCollector

class MemberGrandsonChallengeTaskListCollector(
    private val collector: FlowCollector<Result<List<FinishMemberCount>>>,
    private val lastWeek: Boolean,
) : FlowCollector<ApiResponse<HostMemberTeamModel>> {
    override suspend fun emit(value: ApiResponse<HostMemberTeamModel>) {
        // Missing data or a missing list becomes an empty list, so the mapped response always
        // carries a list.
        val payload = if (lastWeek) {
            value.data?.lastWeekFinishChallengeCount
        } else {
            value.data?.finishChallengeCount
        } ?: arrayListOf()
        val resultZone = ApiResponse(
            code = value.code, message = value.message, data = payload,
        )
        resultZone.apiError = value.apiError

        collector.emit(resultZone.toResultWithDefault { payload })
    }
}
