/*
 * Fetches the room super-star status through the gateway and retries a failed or throwing call,
 * with an optional backoff between attempts. Each failure is turned into an ApiError, and the last
 * one recorded is kept. After the final attempt, that error can be dispatched on the main thread,
 * and it is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.GetRoomSuperStarStatusReply

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun queryMyRoomNewStarStateSyncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<GetRoomSuperStarStatusReply> {
    var result: ApiResponse<GetRoomSuperStarStatusReply> = ApiResponse.empty()
    var retryApiError: ApiError? = null
    // A negative retry count is treated as zero, so there is always at least one attempt; for
    // example, a retryCount of 2 gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    while (attempt < totalAttempts) {
        try {
            val response = RoomGatewayProtoRepository.getRoomSuperStarStatus()
            result = response
            // A successful response is returned as is, without an error attached
            if (response.isSuccess) {
                return response
            }
            val code = response.code
            // The server text is kept in originalMessage even when the code-derived message is
            // chosen.
            val msg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            retryApiError = ApiError(code, msg)
            retryApiError.originalMessage = response.message
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of the cancellation being
            // retried as a network failure.
            if (throwable is CancellationException) {
                throw throwable
            }
            logError { throwable.stackTraceToString() }
            val errorResponse = fromThrowable<GetRoomSuperStarStatusReply>(throwable)
            result = errorResponse
            retryApiError = errorResponse.apiError
        }
        // No delay follows the final attempt, and the first backoff is computed with attempt equal
        // to 1.
        attempt++
        if (attempt < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        // Dispatch runs only when autoHandError is set and at least one failure was recorded.
        withContext(Dispatchers.Main.immediate) {
            retryApiError?.let { apiError ->
                ApiErrorDispatcher.Instance.handler.handle(apiError, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The response from the last attempt carries the error from the most recent failure.
    result.apiError = retryApiError
    return result
}
