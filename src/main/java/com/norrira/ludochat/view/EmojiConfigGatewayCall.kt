/*
 * Fetches the GIF list from the room gateway and retries failed or throwing calls up to the
 * configured count, with an optional wait between attempts. A success returns at once. Otherwise
 * the last response or converted exception is returned with the last ApiError attached, and that
 * error is also dispatched on the main thread when autoHandError is set.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.GifListJson
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun emojiConfigGatewayCall(
    config: FetchPolicy, specialHandler: ApiErrorListener?, autoHandError: Boolean, forceRefresh: Boolean,
): ApiResponse<List<GifListJson>> {
    var lastError: ApiResponse<List<GifListJson>>? = null
    var lastApiError: ApiError? = null
    // A negative retry count is clamped so at least one call is made; maxRetries 2 gives 3
    // attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0

    while (attempt < maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.getGifList(forceRefresh)
            lastError = response
            if (response.isSuccess) return response
            val curCode = response.code
            val curMsg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            lastApiError = ApiError(curCode, curMsg).apply { originalMessage = response.message }
        } catch (t: Throwable) {
            // Rethrowing cancellation stops the loop instead of treating it as a retryable
            // failure.
            if (t is CancellationException) throw t
            logError { "emoji config gateway call failed: ${t.message}" }
            lastError = fromThrowable(t)
            lastApiError = lastError.apiError
        }
        attempt++
        // Without this flag the next attempt starts at once, without waiting.
        if (attempt < maxAttempts && config.useBackoff) {
            // The counter is already incremented, so the first wait uses attempt 1, and no wait
            // follows the final attempt.
            val waitMillis = retryDelayMillis(attempt)
            delay(waitMillis.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    val finalError = lastError ?: ApiResponse.empty()
    if (autoHandError) {
        // The dispatcher is called on the main dispatcher, running at once if already there.
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
        }
    }
    // The error is attached even when autoHandError is false, so callers can inspect it
    // themselves.
    finalError.apiError = lastApiError
    return finalError
}
