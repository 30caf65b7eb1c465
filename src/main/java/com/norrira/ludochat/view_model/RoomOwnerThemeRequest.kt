/*
 * Calls the room gateway for a room's theme list in a loop, returning the first successful
 * response. Each failed attempt, whether an unsuccessful response or a thrown exception,
 * overwrites lastResponse and lastError, so only the final attempt's outcome is kept and returned.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomMyThemeModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.ext_fun.logError

/**
 * Requests the room owner's theme list, retrying up to the configured count with an
 * optional backoff delay, and reports the last error on the main thread if requested.
 */
internal suspend fun requestRoomOwnerTheme(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    getShopTime: Long,
): ApiResponse<RoomMyThemeModel> {
    var lastResponse: ApiResponse<RoomMyThemeModel> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative maxRetries is clamped to 0, so there is always at least one attempt; maxRetries 2
    // gives attempts 0, 1 and 2.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until totalAttempts) {
        try {
            val response = RoomGatewayProtoRepository.getRoomOwnerThemeList(roomId, getShopTime)
            lastResponse = response
            if (response.isSuccess) {
                return response
            }
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            // originalMessage keeps the server's text even when codeToMsg supplies the message
            // shown.
            lastError = ApiError(response.code, message).also { it.originalMessage = response.message }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so it is not turned into an error response and retried.
            if (throwable is CancellationException) throw throwable
            logError { throwable }
            lastResponse = fromThrowable(throwable)
            lastError = lastResponse.apiError
        }
        // No wait follows the final attempt; the first wait uses backoffMillis(1).
        if (attempt + 1 < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorHandler)
        }
    }
    // Only failures reach here, so the returned response always carries the last error.
    lastResponse.apiError = lastError
    return lastResponse
}
