/*
 * Fetches one page of a room's member group user list through the gateway repository, retrying
 * failed attempts according to a fetch policy. Each failure is turned into an ApiError, and only
 * the last attempt's error is kept. That error can be handed to the shared dispatcher on the main
 * thread and is attached to the returned response.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomMemberGroupUserListModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

private suspend fun fetchRoomMemberGroupUserPage(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    pageIndex: Int
): ApiResponse<RoomMemberGroupUserListModel> {
    var response: ApiResponse<RoomMemberGroupUserListModel> = ApiResponse.empty()
    var error: ApiError? = null
    // A negative retryCount is clamped to zero, so there is at least one attempt; retryCount 2
    // gives 3 attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1

    // Retries the request, optionally waiting between attempts; the first success is returned as is.
    repeat(attempts) { attempt ->
        try {
            response = RoomGatewayProtoRepository.roomMemberTeamWeeklyUserListAsync(
                roomId = roomId,
                isLastWeek = 0,
                pageIndex = pageIndex
            )
            if (response.isSuccess) return response
            error = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).also { it.originalMessage = response.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so it stops the coroutine instead of being recorded as a
            // failed attempt.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            response = fromThrowable(e)
            error = response.apiError
        }
        // No wait follows the final attempt; after the first failure the delay is
        // retryDelayMillis(1).
        if (attempt + 1 < attempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        // The handler runs on the main dispatcher, and only when an error was recorded.
        withContext(Dispatchers.Main.immediate) {
            error?.let {
                ApiErrorDispatcher.Instance.handler.handle(error = it, externalHandler = gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // Reached only after every attempt failed, so this carries the last attempt's error.
    response.apiError = error
    return response
}
