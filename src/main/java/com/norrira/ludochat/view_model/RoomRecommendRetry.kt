/*
 * Sets or unsets a recommendation on a room through the gateway, retrying failed attempts as the
 * FetchPolicy allows. Each attempt either returns at once on success or records an ApiError from a
 * failed reply or a thrown exception. After the last failure, the error can be dispatched on the
 * main thread, and it is attached to the final response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.RoomRecommendReply
import com.norrira.proto.RoomRecommendRequest

import java.util.concurrent.CancellationException

import kotlin.ranges.coerceAtLeast
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun roomRecommendRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    positive: Boolean,
): ApiResponse<RoomRecommendReply> {
    var response: ApiResponse<RoomRecommendReply> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative retry count still gives one attempt; retryCount 2 gives 3 attempts.
    val total = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0

    while (attempt < total) {
        try {
            val opType = if (positive) RoomRecommendRequest.OpType.Set else RoomRecommendRequest.OpType.Unset
            response = RoomGatewayProtoRepository.roomRecommend(roomId, opType)

            if (response.isSuccess) {
                return response
            }

            // 业务错误，记录并准备重试
            val errorMsg = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }

            apiError = ApiError(response.code, errorMsg).apply {
                originalMessage = response.message
            }

        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried or reported
            // as an API error.
            if (t is CancellationException) throw t
            runInRelease(PrintStackTraceTask(t))

            // The failed result from this exception replaces any earlier one, so only the last
            // attempt's outcome is returned.
            response = fromThrowable(t)
            apiError = response.apiError
        }

        attempt++
        if (attempt < total && config.useBackoff) {
            val backoff = retryDelayMillis(attempt)
            delay(backoff.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // Only failures reach this point, so the caller sees the last recorded error here whether or
    // not it was dispatched.
    response.apiError = apiError
    return response
}
