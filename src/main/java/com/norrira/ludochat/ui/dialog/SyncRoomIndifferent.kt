/*
 * Fetches a room's indifferent state through RoomGatewayProtoRepository, retrying failed or
 * throwing attempts up to the configured limit. Each attempt overwrites the kept response and
 * error, so only the last failure survives. If every attempt fails, it can dispatch that error on
 * the main thread, then returns the last response with the error attached.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.api.RoomGatewayProtoRepository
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
import com.norrira.ludochat.ext_fun.logError

suspend fun syncRoomIndifferent(
    config: FetchPolicy,
    specialHandler: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
): ApiResponse<Boolean> {
    var apiResponse:ApiResponse<Boolean> = ApiResponse.empty()
    var apiError:ApiError? = null
    // Negative retry counts are clamped, so there is at least one attempt, e.g. maxRetries 3 gives
    // 4 attempts and -1 gives 1.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    while (attempt < maxAttempts) {
        try {
            val resp = RoomGatewayProtoRepository.fetchRoomIndifferent(roomId)
            apiResponse = resp
            // A success returns at once, skipping error dispatch and the apiError assignment
            // below.
            if (resp.isSuccess) return resp
            val code = resp.code
            val msg = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
            apiError = ApiError(code, msg).apply { originalMessage = resp.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being retried as
            // a failure.
            if (e is CancellationException) throw e
            logError { "SyncRoomIndifferent error: $e" }
            apiResponse = fromThrowable(e)
            apiError = apiResponse.apiError
        }

        attempt++
        // Wait before the next attempt when backoff is enabled
        if (attempt < maxAttempts && config.useBackoff) {
            val delayMs = retryDelayMillis(attempt)
            delay(delayMs.milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { err ->
                ApiErrorDispatcher.Instance.handler.handle(err, specialHandler)
            }
        }
    }
    // The error from the last failed attempt is attached to the returned response.
    apiResponse.apiError = apiError
    return apiResponse
}
