/*
 * Fetches one page of a room's member ranking through the gateway repository and retries on
 * failure. Each attempt either returns at once on success or keeps the failed response and its
 * ApiError. After the loop, the last error can be dispatched on the main thread. It is then
 * attached to the last response, which is returned.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomMemberGroupUserListModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun fetchRoomMemberRankPage(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    roomId: Long,
    pageIndex: Int
): ApiResponse<RoomMemberGroupUserListModel> {
    var response: ApiResponse<RoomMemberGroupUserListModel> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative retry count is clamped to zero, so at least one attempt always runs; a retry
    // count of 2 gives three attempts.
    val maxAttempts = (config.retryCount.coerceAtLeast(0) + 1)
    for (attemptIndex in 0 until maxAttempts) {
        try {
            val result = RoomGatewayProtoRepository
                .roomMemberTeamUserList(roomId, pageIndex)
            response = result
            if (result.isSuccess) {
                return result
            }
            apiError = ApiError(
                result.code,
                if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            ).apply { originalMessage = result.message }
        } catch (throwable: Throwable) {
            // Rethrown so that cancelling the coroutine ends the loop instead of being turned into
            // an error response.
            if (throwable is CancellationException) {
                throw throwable
            }
            logError { throwable.stackTraceToString() }
            response = fromThrowable(throwable)
            apiError = response.apiError
        }
        // Only the pause between attempts is optional; the next attempt runs either way.
        val shouldRetry = attemptIndex + 1 < maxAttempts && config.useBackoff
        if (shouldRetry) {
            delay(retryDelayMillis(attemptIndex + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            // This point is reached only after every attempt failed, so apiError holds the last
            // attempt's error.
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                Unit
            }
        }
    }
    response.apiError = apiError
    return response
}
