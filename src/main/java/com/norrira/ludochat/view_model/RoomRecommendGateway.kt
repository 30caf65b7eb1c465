/*
 * Sets or unsets a room recommendation through the gateway repository, retrying failed calls and
 * optionally backing off between them. Each attempt either returns a successful reply at once or
 * records an ApiError built from the failure code or from a caught exception. After the loop, the
 * last response is returned with the last error attached, and that error can first be dispatched
 * on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.RoomRecommendReply
import com.norrira.proto.RoomRecommendRequest
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun requestRoomRecommendGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    positive: Boolean
): ApiResponse<RoomRecommendReply> {
    var apiError: ApiError? = null
    // Never returned empty, because retryTimes is at least 1 and every attempt overwrites it.
    var apiResponse = ApiResponse.empty<RoomRecommendReply>()

    // One initial attempt plus the configured number of retries
    val retryTimes = config.retryCount.coerceAtLeast(0) + 1
    // With retryCount 2, retryTimes is 3, so attempts 0, 1 and 2 run.
    var attempt = 0
    while (attempt < retryTimes) {
        try {
            val opType = if (positive) {
                RoomRecommendRequest.OpType.Set
            } else {
                RoomRecommendRequest.OpType.Unset
            }
            val roomRecommendResult = RoomGatewayProtoRepository.roomRecommend(roomId, opType)
            apiResponse = roomRecommendResult
            if (roomRecommendResult.isSuccess) {
                return roomRecommendResult
            }
            // translateMessage picks a code-derived message, and originalMessage keeps the
            // server's text either way.
            val message = if (config.useLocalErrorMessage) {
                roomRecommendResult.codeToMsg()
            } else {
                roomRecommendResult.message
            }
            apiError = ApiError(roomRecommendResult.code, message).also {
                it.originalMessage = roomRecommendResult.message
            }
        } catch (error: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than being counted as a
            // failed attempt.
            if (error is CancellationException) throw error
            logError { error.stackTraceToString() }
            val failureResponse = fromThrowable<RoomRecommendReply>(error)
            apiResponse = failureResponse
            apiError = failureResponse.apiError
        }

        // Backoff runs only between attempts, never after the last one; after the first failure
        // attempt is 1.
        attempt++
        if (attempt < retryTimes && config.useBackoff) {
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }

    if (autoHandError) {
        // Main.immediate avoids re-dispatching when already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // Attached even when autoHandError is false, so callers can still inspect the failure.
    apiResponse.apiError = apiError
    return apiResponse
}
