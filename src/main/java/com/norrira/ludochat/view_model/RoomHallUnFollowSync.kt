/*
 * Unfollows a room through the gateway repository, retrying failed calls up to the configured
 * retry count with an optional delay between attempts. Each failed response or thrown exception
 * becomes the last ApiError. Cancellation is rethrown so the coroutine still stops. Once attempts
 * run out, the last error is optionally handled on the main thread and attached to the returned
 * response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

suspend fun unFollowRoomSync(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    autoHandError: Boolean,
    roomId: Long
): ApiResponse<Int> {
    var lastResult: ApiResponse<Int> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // Negative retry counts are clamped, so there is always at least one attempt; maxRetries 2
    // gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { attempt ->
        try {
            val response = RoomGatewayProtoRepository.followRoom(roomId, 1)
            lastResult = response
            if (response.isSuccess) {
                // repeat is inline, so this returns from unFollowRoomSync itself and skips the
                // error handling below.
                return response
            }
            val code = response.code
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            val originalMessage = response.message
            lastApiError = ApiError(code, message).also {
                it.originalMessage = originalMessage
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            logError { "unFollowRoomSync error: ${e.stackTraceToString()}" }
            lastResult = fromThrowable(e)
            lastApiError = lastResult.apiError
        }
        // Failed attempts, including exceptions, wait before the next try
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            // attempt + 1 is the number of the retry about to run; no delay follows the final
            // attempt.
            val delayMillis = retryDelayMillis(attempt + 1)
            delay(delayMillis.milliseconds)
        }
    }
    if (autoHandError) {
        val apiError = lastApiError
        withContext(Dispatchers.Main.immediate) {
            if (apiError != null) {
                dispatchSpecialError(apiError, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // Only failures reach here, so the caller sees the last attempt's error.
    lastResult.apiError = lastApiError
    return lastResult
}
