/*
 * Fetches one page of a room's member-group user list and returns at once on the first successful
 * call, retrying failures up to the policy's retry count. Each failed response or thrown exception
 * becomes an ApiError. After the last attempt, that error can be dispatched on the main thread,
 * and it is attached to the returned response.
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

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun fetchRoomMemberGroupUserListWithRetry(
    config: FetchPolicy,
    handler: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    pageIndex: Int
): ApiResponse<RoomMemberGroupUserListModel> {
    var result: ApiResponse<RoomMemberGroupUserListModel> = ApiResponse.Companion.empty()
    var lastApiError: ApiError? = null
    // A negative retryCount still gives one attempt, and retryCount 2 gives three attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { attempt ->
        try {
            result = RoomGatewayProtoRepository.roomMemberTeamWeeklyUserListAsync(
                roomId = roomId,
                isLastWeek = 0,
                pageIndex = pageIndex
            )
            if (result.isSuccess) {
                return result
            }
            val msg =
                if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            // The shown message may be the local text for the code, while originalMessage keeps
            // the server's message.
            lastApiError = ApiError(result.code, msg).apply { originalMessage = result.message }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting it as a failed
            // attempt.
            if (throwable is CancellationException) throw throwable
            runInRelease(StackTracePrinter(throwable))
            result = fromThrowable(throwable)
            lastApiError = result.apiError
        }
        // Wait before the next attempt, if one is left and back-off is enabled
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            // With three attempts this waits retryDelayMillis(1), then retryDelayMillis(2), and
            // never after the final attempt.
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        // The handler runs on the main dispatcher, without re-dispatching if the code is already
        // there.
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, handler)
            }
        }
    }
    // This is reached only after every attempt failed, so the caller gets the error from the last
    // attempt.
    result.apiError = lastApiError
    return result
}
