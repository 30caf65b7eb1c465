/*
 * Calls the room gateway's un-join in a bounded loop and returns the first successful response at
 * once. Both unsuccessful responses and thrown exceptions record the latest error, with optional
 * backoff delays between attempts. Once every attempt fails, that error is optionally dispatched
 * on the main thread and then attached to the last response.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Sends the un-join request, retrying up to retryCount extra times; failures are
// turned into an ApiError that is attached to the returned response.
internal suspend fun unJoinRoomWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    type: Int,
): ApiResponse<String> {
    var lastResult: ApiResponse<String> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative retryCount still gives one attempt; retryCount 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    while (attempt < maxAttempts) {
        try {
            lastResult = RoomGatewayProtoRepository.unJoinBar(roomId, type)
            if (lastResult.isSuccess) {
                return lastResult
            }
            // With useLocalErrorMessage the code-derived text is shown, while originalMessage
            // keeps the server's text.
            val message = if (config.useLocalErrorMessage) {
                lastResult.codeToMsg()
            } else {
                lastResult.message
            }
            lastError = ApiError(lastResult.code, message).apply {
                originalMessage = lastResult.message
            }
        } catch (e: Throwable) {
            // Rethrown so coroutine cancellation ends the loop instead of being retried as a
            // failure.
            if (e is CancellationException) {
                throw e
            }
            runInRelease { e.printStackTrace() }
            lastResult = fromThrowable(e)
            lastError = lastResult.apiError
            attempt++
            if (attempt < maxAttempts && config.useBackoff) {
                // No delay follows the final attempt; the first retry asks retryDelayMillis for
                // attempt 1.
                delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
            }
            // Skips the shared increment below so a thrown attempt is counted once.
            continue
        }
        attempt++
        if (attempt < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }
    lastResult.apiError = lastError
    return lastResult
}
