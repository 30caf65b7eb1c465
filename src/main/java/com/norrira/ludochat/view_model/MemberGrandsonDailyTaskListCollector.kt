/*
 * Adapts host team responses into Result values that carry a finished-member list. It keeps the
 * response's code, message and ApiError, and emits the mapped result downstream.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.toResultWithDefault
import com.norrira.ludochat.model.FinishMemberCount
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.HostMemberTeamModel
import kotlinx.coroutines.flow.FlowCollector

class MemberGrandsonDailyTaskListCollector(
    private val collector: FlowCollector<Result<List<FinishMemberCount>>>,
    private val lastWeek: Boolean,
) : FlowCollector<ApiResponse<HostMemberTeamModel>> {
    override suspend fun emit(value: ApiResponse<HostMemberTeamModel>) {
        // When lastWeek is true, this takes yesterdayFinishMemberCount, otherwise
        // finishMemberCount. Null data or a null list falls back to an empty list.
        val payload = if (lastWeek) {
            value.data?.yesterdayFinishMemberCount
        } else {
            value.data?.finishMemberCount
        } ?: arrayListOf()

        val resultZone = ApiResponse(
            code = value.code, message = value.message, data = payload,
        )
        resultZone.apiError = value.apiError

        collector.emit(resultZone.toResultWithDefault { payload })
    }

}
