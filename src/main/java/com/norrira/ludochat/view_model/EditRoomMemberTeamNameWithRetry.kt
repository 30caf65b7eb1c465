/*
 * Edits a room member's team name through the repository, retrying failed attempts and returning
 * the first success at once. Each failure, a non-success response or a thrown exception, replaces
 * the stored ApiError, so only the last survives; it is optionally dispatched on the main thread
 * and attached to the returned response.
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

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun editRoomMemberTeamNameWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    finalName: String,
): ApiResponse<String> {
    var result: ApiResponse<String> = ApiResponse.empty()
    var apiError: ApiError? = null

    // Negative retry counts become zero, so at least one attempt runs; e.g. retryCount 2 gives
    // three attempts.
    val maxRetries = config.retryCount.coerceAtLeast(0)
    val maxAttempts = maxRetries + 1

    for (i in 0 until maxAttempts) {
        try {
            result = RoomGatewayProtoRepository.editRoomMemberTeamName(roomId = roomId, finalName)
            if (result.isSuccess()) {
                return result
            }

            val msg = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            apiError = ApiError(
                code = result.code,
                message = msg,
            ).also {
                it.originalMessage = result.message
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried.
            if (t is CancellationException) throw t
            runInRelease(StackTracePrinter(t))
            result = fromThrowable(t)
            apiError = result.apiError
        }

        // Skips the delay after the final attempt.
        if (i + 1 >= maxAttempts) break

        if (config.useBackoff) {
            // The delay before the second attempt uses retry number 1.
            val delayMs = retryDelayMillis(i + 1)
            delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    // Hand the last error to the global error dispatcher on the main thread
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            gatewayErrorIgnoreInternalHandle.specialApiErrorHandler(apiError)
        }
    }

    // Overwrites any error on the response with the one from the last attempt.
    result.apiError = apiError
    return result
}
