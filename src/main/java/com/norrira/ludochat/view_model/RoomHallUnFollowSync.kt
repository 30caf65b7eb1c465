/*
 * Unfollows a room through the gateway repository, retrying failed calls up to the configured
 * retry count with an optional delay between attempts. Each failed response or thrown exception
 * becomes the last ApiError. Cancellation is rethrown so the coroutine still stops. Once attempts
 * run out, the last error is optionally handled on the main thread and attached to the returned
 * response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.reportException
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.NetworkErrorUtils
import com.norrira.ludochat.network.RetryConfig
import com.norrira.ludochat.network.SpecialErrorHandler

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

suspend fun unFollowRoomSync(
    config: RetryConfig,
    gatewayErrorIgnoreInternalHandle: SpecialErrorHandler,
    autoHandError: Boolean,
    roomId: Long
): ApiResponse<Int> {
    var lastResult: ApiResponse<Int> = ApiResponse.createEmpty()
    var lastApiError: ApiError? = null
    // Negative retry counts are clamped, so there is always at least one attempt; maxRetries 2
    // gives 3 attempts.
    val maxAttempts = config.maxRetries().coerceAtLeast(0) + 1
    repeat(maxAttempts) { attempt ->
        try {
            val response = RoomGatewayProtoRepository.unFollowRoom(roomId, 1)
            lastResult = response
            if (response.isSuccess) {
                // repeat is inline, so this returns from unFollowRoomSync itself and skips the
                // error handling below.
                return response
            }
            val code = response.getCode()
            val message = if (config.useCodeMessage()) response.codeToMsg() else response.message
            val originalMessage = response.message
            lastApiError = ApiError(code, message).also {
                it.originalMessage = originalMessage
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            reportException { "unFollowRoomSync error: ${e.stackTraceToString()}" }
            lastResult = NetworkErrorUtils.toApiResponse(e)
            lastApiError = lastResult.getApiError()
        }
        // Failed attempts, including exceptions, wait before the next try
        if (attempt < maxAttempts - 1 && config.hasRetryDelay()) {
            // attempt + 1 is the number of the retry about to run; no delay follows the final
            // attempt.
            val delayMillis = NetworkErrorUtils.retryDelayMillis(attempt + 1)
            delay(delayMillis.milliseconds)
        }
    }
    if (autoHandError) {
        val apiError = lastApiError
        withContext(Dispatchers.Main.immediate) {
            if (apiError != null) {
                handApiError(apiError, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // Only failures reach here, so the caller sees the last attempt's error.
    lastResult.setApiError(lastApiError)
    return lastResult
}
