/*
 * Calls the room gateway to change an admin permission, retrying up to a configured count, and
 * returns the last response with its error attached. Each failed attempt, whether a non-success
 * response or a thrown exception, overwrites the recorded error. Only that final error is
 * dispatched, on the main dispatcher, when automatic handling is requested.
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
import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.network.DelegatingErrorListener

internal suspend fun updateRoomAdminPermission(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    authCode: Long,
    enabled: Long,
): ApiResponse<String> {
    var response = ApiResponse.empty<String>()
    var lastError: ApiError? = null
    // Negative retry counts become zero, so at least one attempt always runs; maxRetries 2 gives 3
    // attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attemptIndex ->
        try {
            response = RoomGatewayProtoRepository.setRoomAdminPermission(
                roomId = roomId,
                authCode = authCode,
                enabled = enabled
            )
            // A success returns at once, unchanged, and no error is dispatched.
            if (response.isSuccess) return response
            // The raw server message stays in originalMessage even when the code-mapped message is
            // used.
            lastError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).also { error -> error.originalMessage = response.message }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting as a failed
            // attempt.
            if (t is CancellationException) throw t
            logError { t.stackTraceToString() }
            response = fromThrowable(t)
            lastError = response.apiError
        }

        // Without the config flag the next attempt starts immediately, with no delay.
        val hasRetry = attemptIndex + 1 < maxAttempts
        if (!hasRetry || !config.useBackoff) return@repeat
        // The delay is keyed to the number of the next attempt, 1 after the first failure.
        delay(retryDelayMillis(attemptIndex + 1).milliseconds)
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    response.apiError = lastError
    return response
}
