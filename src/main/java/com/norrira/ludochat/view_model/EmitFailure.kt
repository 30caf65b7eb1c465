/*
 * Emits a failed Result carrying the given throwable into a flow of room member group rank
 * responses.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomMemberGroupRankModel
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Result<ApiResponse<RoomMemberGroupRankModel>>>.emitFailure(throwable: Throwable) {
    emit(Result.failure(throwable))
}
