/*
 * Requests the room lock from the gateway in a bounded retry loop and returns the first successful
 * response. Every failure, whether a failed response or a thrown error, becomes the last ApiError.
 * That error is optionally passed to autoHandleError on the main thread and attached to the final
 * response.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logCaughtError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Requests the room lock through the gateway, retrying on failure as the config allows.
private suspend fun roomLockGatewayRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<String> {
    var apiResponse: ApiResponse<String> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative retry count is clamped to zero, so at least one attempt always runs; a count of 2
    // gives 3 attempts.
    val maxAttempts = (config.retryCount.coerceAtLeast(0)) + 1
    var attempt = 0
    while (attempt < maxAttempts) {
        try {
            val resp = RoomGatewayProtoRepository.requestRoomLock()
            apiResponse = resp
            if (resp.isSuccess) return resp
            val code = resp.code
            val err = ApiError(code, if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message)
            err.originalMessage = resp.message
            lastError = err
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than retrying.
            if (e is CancellationException) throw e
            logCaughtError { e.toString() }
            apiResponse = fromThrowable(e)
            lastError = apiResponse.apiError
        }
        // No delay runs after the final attempt.
        attempt++
        if (attempt < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            autoHandleError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // The response carries the last recorded error, which may have a translated message.
    apiResponse.apiError = lastError
    return apiResponse
}
