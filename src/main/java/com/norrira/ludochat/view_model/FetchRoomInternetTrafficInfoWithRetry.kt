/*
 * Calls the room gateway for internet traffic info in a retry loop and returns the first
 * successful response as soon as it arrives. After each failure it keeps the response and an
 * ApiError built from it, or from the thrown exception, and can wait a growing delay before the
 * next try. Once every attempt fails, it can send the last error to the shared dispatcher on the
 * main thread, then attaches that error to the last response and returns it.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.ShowRoomInternettrafficInfoReplyDataModel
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
 * Fetches the room internet traffic info, making up to [FetchPolicy.retryCount] extra attempts
 * (with an optional delay between them). When [autoHandError] is set, the last error is
 * dispatched on the main thread. The returned response carries the last error.
 */
suspend fun fetchRoomInternetTrafficInfoWithRetry(
    config: FetchPolicy,
    errorListener: DelegatingErrorListener?,
    autoHandError: Boolean,
): ApiResponse<ShowRoomInternettrafficInfoReplyDataModel> {
    var lastResponse: ApiResponse<ShowRoomInternettrafficInfoReplyDataModel> =
        ApiResponse.empty()
    var lastError: ApiError? = null
    // A retryCount of 2 gives 3 attempts, and a negative count still gives 1.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attemptIndex in 0 until maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.showRoomInternettrafficInfo()
            lastResponse = response
            // An early success skips the delay, the error dispatch and the apiError assignment
            // below.
            if (response.isSuccess()) return response
            val msg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            lastError =
                ApiError(response.code, msg).also {
                    // The server's own text is kept even when msg was replaced by the local
                    // message for the code.
                    it.originalMessage = response.message
                }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than counting as a failed
            // attempt.
            if (t is CancellationException) throw t

            runInRelease(t::printStackTrace)
            val apiResponse = fromThrowable<ShowRoomInternettrafficInfoReplyDataModel>(t)
            lastResponse = apiResponse
            lastError = apiResponse.apiError
        }

        // No delay follows the final attempt, and the first delay is computed for attempt 1, not
        // 0.
        if (attemptIndex < maxAttempts - 1 && config.useBackoff) {
            delay(
                retryDelayMillis(attemptIndex + 1).milliseconds,
            )
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, errorListener)
            }
        }
    }

    // This overwrites any apiError already on the response with the error from the final attempt.
    lastResponse.apiError = lastError
    return lastResponse
}
