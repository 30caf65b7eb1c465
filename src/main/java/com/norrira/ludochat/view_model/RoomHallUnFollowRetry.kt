/*
 * Retries the room unfollow gateway call, keeping the latest response and error from each attempt
 * and optionally pausing between attempts; once attempts run out, it can pass the error to the
 * shared dispatcher on the main thread, then returns the last response with that error attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Calls the unfollow gateway up to [FetchPolicy.retryCount] + 1 times and returns the first
 * successful response, or the last failed one with its [ApiError] attached.
 */
private suspend fun unFollowRoomWithRetry(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long
): ApiResponse<Int> {
    var lastResponse: ApiResponse<Int> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative retry count is clamped to zero, so maxRetries 2 gives 3 attempts and -1 still
    // gives 1.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { attempt ->
        try {
            val response = RoomGatewayProtoRepository.followRoom(roomId, 1)
            lastResponse = response
            if (response.isSuccess) {
                // This returns from the whole function out of repeat, so a success skips error
                // dispatch.
                return response
            }

            val message = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            lastError = ApiError(response.code, message).apply {
                originalMessage = response.message
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than counting as a failed
            // attempt.
            if (t is CancellationException) {
                throw t
            }
            logError { t.stackTraceToString() }
            val response = fromThrowable<Int>(t)
            lastResponse = response
            lastError = response.apiError
        }

        val nextAttempt = attempt + 1
        // No pause follows the last attempt; with 3 attempts, pauses happen only after attempts 0
        // and 1.
        if (nextAttempt < maxAttempts && config.useBackoff) {
            val delayMs = retryDelayMillis(nextAttempt)
            delay(delayMs.milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            // If no error was recorded, nothing is dispatched.
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorHandler)
            }
        }
    }
    // Replaces any error the response already carried with the last recorded one.
    lastResponse.apiError = lastError
    return lastResponse
}
