/*
 * Sets or clears a recommendation flag on a room through the gateway, retrying failed calls up to
 * the configured limit. Each attempt either returns at once on success or records an ApiError from
 * the reply code or the caught throwable. Before the next attempt it waits if a retry delay is
 * configured. After the last failure, the error can be dispatched on the main thread and is
 * attached to the returned response.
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

suspend fun syncRoomRecommend(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    positive: Boolean,
): ApiResponse<RoomRecommendReply> {
    var apiResponse: ApiResponse<RoomRecommendReply> = ApiResponse.empty()
    var lastError: ApiError? = null
    // Negative retry counts are clamped to zero, so there is always at least one attempt; for
    // example, maxRetries 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            val opType = if (positive) {
                RoomRecommendRequest.OpType.Set
            } else {
                RoomRecommendRequest.OpType.Unset
            }
            apiResponse = RoomGatewayProtoRepository.roomRecommend(roomId, opType)
            if (apiResponse.isSuccess()) {
                return apiResponse
            }
            lastError = ApiError(
                apiResponse.code,
                if (config.useLocalErrorMessage) {
                    apiResponse.codeToMsg()
                } else {
                    apiResponse.message
                },
            ).also {
                it.originalMessage = apiResponse.message
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being logged and retried.
            if (t is CancellationException) {
                throw t
            }
            logError {
                t
            }
            apiResponse = fromThrowable(t)
            lastError = apiResponse.apiError
        }
        // There is no wait after the final attempt, and the next attempt's number selects the
        // delay.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorHandler)
            }
        }
    }
    // Only failures reach this line, so the response carries the error from the last attempt.
    apiResponse.apiError = lastError
    return apiResponse
}
