/*
 * Requests a super-star recommendation from the room gateway, retrying failed or throwing attempts
 * with optional backoff. Success returns at once; otherwise the last response is returned carrying
 * the last recorded error, which may first be shown on the main dispatcher.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.InterposeRoomSuperStarReply
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun syncPremiseGatewayWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    target: Boolean,
): ApiResponse<InterposeRoomSuperStarReply> {
    var response = ApiResponse.empty<InterposeRoomSuperStarReply>()
    var lastError: ApiError? = null
    // A negative count is clamped to zero, so at least one attempt always runs; maxRetries 2 gives
    // three attempts.
    val maxRetries = config.retryCount.coerceAtLeast(0)

    repeat(maxRetries + 1) { attempt ->
        try {
            response = RoomGatewayProtoRepository.interposeRoomSuperStarStatus(target)
            if (response.isSuccess) {
                // Returns from the whole function, skipping error display and the apiError
                // assignment.
                return response
            }

            val message = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            lastError = ApiError(
                code = response.code,
                message = message
            ).apply {
                // Keeps the raw server message even when the shown one was mapped from the code.
                originalMessage = response.message
            }
        } catch (throwable: Throwable) {
            // Rethrown so cancellation stops the loop instead of counting as a failed attempt.
            if (throwable is CancellationException) {
                throw throwable
            }
            logError { throwable.stackTraceToString() }
            response = fromThrowable(throwable)
            lastError = response.apiError
        }

        // Wait before the next attempt only when one remains and backoff is enabled
        val shouldRetry = attempt + 1 < maxRetries + 1
        if (shouldRetry && config.useBackoff) {
            // With maxRetries 2, this waits calculateDelay(1) and calculateDelay(2), never after
            // the final attempt.
            delay(
                retryDelayMillis(attempt + 1)
                    .toDuration(DurationUnit.MILLISECONDS)
            )
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // The response ends up carrying the error from the final attempt.
    response.apiError = lastError
    return response
}
