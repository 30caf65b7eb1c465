/*
 * Sets a room admin permission through the gateway, repeating the call until one attempt succeeds
 * or the retries run out. Each failed response or thrown error becomes an ApiError. After the
 * loop, the last result carries that error. If autoHandError is set, handleApiError dispatches the
 * error on the main thread.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun syncWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    authCode: Long,
    enabled: Long,
): ApiResponse<String> {
    var lastResult: ApiResponse<String> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Runs maxRetries + 1 attempts, for example attempts 0, 1 and 2 when maxRetries is 2. A
    // negative maxRetries still gives one attempt.
    for (attempt in 0..maxOf(config.retryCount, 0)) {
        try {
            val resp = RoomGatewayProtoRepository.setRoomAdminPermission(roomId, authCode, enabled)
            lastResult = resp
            if (resp.isSuccess) {
                return resp
            } else {
                val code = resp.code
                val message = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
                apiError = ApiError(code, message)
                apiError.originalMessage = resp.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that the loop stops with its coroutine instead of being
            // counted as a failed attempt.
            if (e is CancellationException) throw e
            logError { e.stackTraceToString() }
            val apiResponse = fromThrowable<String>(e)
            lastResult = apiResponse
            apiError = apiResponse.apiError
        }
        // Without the flag the next attempt starts at once, with no back-off.
        if (attempt + 1 < maxOf(config.retryCount, 0) + 1 && config.useBackoff) {
            // There is no wait after the final attempt. Here attempt + 1 is the number of the
            // retry about to start.
            val backoffMs = retryDelayMillis(attempt + 1)
            delay(backoffMs.milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // This is reached only on failure, so the returned result holds the error from the latest
    // attempt.
    lastResult.apiError = apiError
    return lastResult
}
