/*
 * Fetches fast-enter-room info from the room gateway repository in a bounded retry loop and
 * returns on the first successful response. Each failed attempt, whether a non-success response or
 * a thrown exception, replaces the kept result and error, so only the last attempt's failure
 * survives. After the loop, the error is optionally passed to the shared error dispatcher on the
 * main thread, then attached to the returned result.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Requests fast-enter-room info, retrying as configured by [config].
 * A successful response is returned as is; otherwise the last error is attached to the
 * result and, when [autoHandError] is set, dispatched on the main thread.
 */
suspend fun requestFastEnterRoomInfoSync(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    fastEnterRoomType: Int,
): ApiResponse<RoomLoginModel> {
    var finalResult: ApiResponse<RoomLoginModel> = ApiResponse.empty()
    var error: ApiError? = null
    // A negative retry count is clamped to zero, so there is always at least one attempt; for
    // example, retryCount 2 gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until totalAttempts) {
        try {
            val result = RoomGatewayProtoRepository.getFastEnterRoomInfo(fastEnterRoomType)

            if (result.isSuccess) {
                return result
            }

            val displayCode = result.code
            val serverMessage = result.message
            val displayMessage = if (config.useLocalErrorMessage) {
                result.codeToMsg()
            } else {
                serverMessage
            }
            error = ApiError(
                code = displayCode,
                message = displayMessage
            ).apply {
                // The raw server message is kept even when the displayed text comes from the local
                // code mapping.
                originalMessage = serverMessage
            }
            finalResult = result
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being treated as a failed
            // attempt and retried.
            if (e is CancellationException) {
                throw e
            }
            runInRelease { e.printStackTrace() }
            val errorResult: ApiResponse<RoomLoginModel> = fromThrowable(e)
            finalResult = errorResult
            error = errorResult.apiError
        }

        val isLastAttempt = (attempt + 1) == totalAttempts
        // No wait follows the last attempt, and the delay index starts at 1, so the first retry
        // waits retryDelayMillis(1).
        if (!isLastAttempt && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            error?.let { e ->
                ApiErrorDispatcher.Instance.handler.handle(e, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // This overwrites any error already on the final result with the one from the last attempt.
    finalResult.apiError = error
    return finalResult
}
