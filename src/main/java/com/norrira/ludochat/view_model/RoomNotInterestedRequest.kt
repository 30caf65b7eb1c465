/*
 * Asks the room gateway to set room indifferent state 1 for a room, repeating failed attempts with
 * an optional delay between them. Each attempt's response or exception becomes the current result
 * and error. After the attempts run out, the last error can be dispatched on the main thread, and
 * it is attached to the returned response.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Sends the request up to retryCount + 1 times; on failure the last response carries the last error.
internal suspend fun requestRoomNotInterestedWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
): ApiResponse<Boolean> {
    var lastResponse: ApiResponse<Boolean> = ApiResponse.empty()
    var lastError: ApiError? = null
    // Negative retry counts are clamped, so at least one attempt runs; retryCount 2 gives 3
    // attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(attempts) { attemptIndex ->
        try {
            val response = RoomGatewayProtoRepository.setRoomIndifferentState(roomId, 1)
            lastResponse = response
            // This returns from the whole function, so a success skips error dispatch and leaves
            // apiError as the gateway set it.
            if (response.isSuccess) return response
            // The message shown follows useLocalErrorMessage, while originalMessage always keeps
            // the server's text.
            lastError = ApiError(response.code, if (config.useLocalErrorMessage) response.codeToMsg() else response.message).apply {
                originalMessage = response.message
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops rather than being retried.
            if (throwable is CancellationException) throw throwable
            runInRelease { throwable.printStackTrace() }
            lastResponse = fromThrowable(throwable)
            lastError = lastResponse.apiError
        }

        // There is no delay after the final attempt; the first retry waits retryDelayMillis(1).
        val hasNextAttempt = attemptIndex + 1 < attempts
        if (hasNextAttempt && config.useBackoff) {
            delay(retryDelayMillis(attemptIndex + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    // The error is handed over on the main dispatcher, together with the given delegating
    // listener.
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }
    lastResponse.apiError = lastError
    return lastResponse
}
