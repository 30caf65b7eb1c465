/*
 * Marks a room as not interested through the gateway repository, retrying failed calls. A
 * successful attempt returns at once; otherwise each failure records an ApiError, which is
 * optionally dispatched on the main thread and then attached to the last response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun syncRoomNotInterested(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener?,
    autoHandError: Boolean,
    roomId: Long,
): ApiResponse<Boolean> {
    var result: ApiResponse<Boolean> = ApiResponse.empty()
    var lastError: ApiError? = null
    // One initial attempt plus the configured number of retries
    val attempts = config.retryCount.coerceAtLeast(0) + 1

    // With maxRetries 2 this runs indices 0, 1 and 2, and a negative value still gives one
    // attempt.
    repeat(attempts) { index ->
        try {
            result = RoomGatewayProtoRepository.setRoomIndifferentState(roomId, 1)
            if (result.isSuccess) {
                return result
            }
            lastError = ApiError(
                code = result.code,
                message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message,
            ).also { it.originalMessage = result.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so it ends the coroutine instead of counting as a failed
            // attempt.
            if (e is CancellationException) throw e
            logError { e }
            result = fromThrowable(e)
            lastError = result.apiError
        }

        // No delay follows the final attempt, and the wait before attempt n+1 is
        // retryDelayMillis(n).
        if (index + 1 < attempts && config.useBackoff) {
            delay(retryDelayMillis(index + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The error is attached even when autoHandError is false, so callers can still inspect the
    // failure.
    result.apiError = lastError
    return result
}
