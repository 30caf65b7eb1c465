/*
 * Fetches one page of a room's member group users through the gateway repository, trying it
 * several times, and on final failure can hand the error to the shared dispatcher on the main
 * thread. The loop returns as soon as any attempt succeeds; otherwise the last response is
 * returned carrying the error from the final attempt.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RoomMemberGroupUserListModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun fetchRoomMemberGroupUserRankPage(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    pageIndex: Int,
): ApiResponse<RoomMemberGroupUserListModel> {
    // A negative count becomes zero, so there is always at least one attempt; a count of 2 gives
    // attempts 0, 1 and 2.
    val retries = config.retryCount.coerceAtLeast(0)
    var last = ApiResponse.empty<RoomMemberGroupUserListModel>()
    var apiError: ApiError? = null
    for (attempt in 0..retries) {
        try {
            last = RoomGatewayProtoRepository.roomMemberTeamWeeklyUserListAsync(roomId, 1, pageIndex)
            if (last.isSuccess) return last
            val code = last.code
            val message = if (config.useLocalErrorMessage) {
                last.codeToMsg()
            } else {
                last.message
            }
            apiError = ApiError(code, message).also {
                it.originalMessage = last.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops, rather than being logged and
            // treated as a failed attempt.
            if (e is CancellationException) throw e
            logError { e.stackTraceToString() }
            val errorResponse = fromThrowable<RoomMemberGroupUserListModel>(e)
            last = errorResponse
            apiError = errorResponse.apiError
        }
        // canRetry() only decides the back-off delay; the remaining attempts run either way
        if (attempt < retries && config.useBackoff) {
            // The delay index starts at 1, so the pause after the first attempt uses
            // retryDelay(1).
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // Overwrites the returned response's apiError with the one recorded by the final attempt.
    return last.apply {
        this.apiError = apiError
    }
}
