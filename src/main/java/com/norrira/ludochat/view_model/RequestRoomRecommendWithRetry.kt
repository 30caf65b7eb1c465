/*
 * Sets or clears a room recommendation through the gateway, retrying failures under a fetch
 * policy. Each attempt either returns a successful reply at once or records an ApiError from the
 * reply's code and message or from a thrown exception, optionally waiting a backoff delay before
 * the next try. After the last failure the error may be dispatched on the main thread and is
 * attached to the returned result.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.RoomRecommendReply
import com.norrira.proto.RoomRecommendRequest

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun requestRoomRecommendWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    positive: Boolean,
): ApiResponse<RoomRecommendReply> {
    var result: ApiResponse<RoomRecommendReply> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Negative retry counts clamp to zero, so at least one attempt runs; retryCount 2 gives 3
    // attempts.
    val totalAttempts = (config.retryCount).coerceAtLeast(0) + 1

    for (attemptIndex in 0 until totalAttempts) {
        val op = if (positive) RoomRecommendRequest.OpType.Set else RoomRecommendRequest.OpType.Unset
        try {
            result = RoomGatewayProtoRepository.roomRecommend(roomId, op)
            if (result.isSuccess) {
                return result
            }
            val code = result.code
            val msg = if (config.useLocalErrorMessage) {
                result.codeToMsg()
            } else {
                result.message
            }
            apiError = ApiError(code, msg)
            // Keeps the server text even when msg came from the local code mapping.
            apiError.originalMessage = result.message
        } catch (error: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried as a
            // failure.
            if (error is CancellationException) throw error
            runInRelease(StackTracePrinter(error))
            result = fromThrowable(error)
            apiError = result.apiError
        }

        // No delay follows the final attempt; with 3 attempts, delays use indices 1 and 2.
        val isLastAttempt = attemptIndex + 1 == totalAttempts
        if (!isLastAttempt && config.useBackoff) {
            delay(retryDelayMillis(attemptIndex + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // The returned response is the last attempt's, carrying that attempt's error.
    result.apiError = apiError
    return result
}
