/*
 * Emits a throwable as a failed Result into a flow of room-member list API responses.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomMemberGroupUserListModel
import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends until the downstream collector has handled the emitted failure.
 */
private suspend fun FlowCollector<Result<ApiResponse<RoomMemberGroupUserListModel>>>.emitApiFailure(
    throwable: Throwable
) {
    emit(Result.failure(throwable))
}
