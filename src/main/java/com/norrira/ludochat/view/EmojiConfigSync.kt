/*
 * Fetches the emoji config from the gateway repository, retrying a failed or throwing request up
 * to the policy's retry count, with optional backoff between attempts. A successful response is
 * returned at once. Otherwise each attempt overwrites the last response and error, so only the
 * final attempt's outcome survives. After the last attempt, the error is optionally passed to
 * notifyApiError on the main thread and attached to the returned response.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.GifListJson
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

/**
 * Requests the emoji config, retrying as configured by [config].
 *
 * @param autoHandError Whether to automatically handle API error.
 * */
suspend fun FacePanelView.syncEmojiConfig(
    config: FetchPolicy, gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean, iForceRefresh: Boolean
): ApiResponse<out List<GifListJson>> {
    var currentApiResponse: ApiResponse<out List<GifListJson>> = ApiResponse.empty()
    var currentApiError: ApiError? = null

    // A negative retryCount is clamped, so there is always at least one attempt; for example,
    // retryCount 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until maxAttempts) {
        try {
            currentApiResponse = RoomGatewayProtoRepository.getEmojiConfig(iForceRefresh)
            if (currentApiResponse.isSuccess) {
                return currentApiResponse
            }
            val code = currentApiResponse.code
            val msg = if (config.useLocalErrorMessage) {
                currentApiResponse.codeToMsg()
            } else {
                currentApiResponse.message
            }
            currentApiError = ApiError(code, msg).also {
                it.originalMessage = currentApiResponse.message
            }
        }catch (e:Throwable){
            // Coroutine cancellation is rethrown so that it stops the loop instead of being
            // recorded as an API error.
            if (e is CancellationException) throw e
            runInRelease {
                reportCaughtError(e)
            }
            currentApiResponse = fromThrowable(e)
            currentApiError = currentApiResponse.apiError
        }

        // No delay follows the last attempt; delay n follows attempt n, so retryDelayMillis(1)
        // comes after the first attempt.
        if (attempt + 1 < maxAttempts) {
            if (config.useBackoff) {
                val delayMs = retryDelayMillis(attempt + 1)
                delay(delayMs.milliseconds)
            }
        }
    }

    // After all retries fail:
    if (autoHandError){
        withContext(Dispatchers.Main.immediate) {
            notifyApiError(currentApiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    currentApiResponse.apiError = currentApiError
    return currentApiResponse
}
