/*
 * Fetches a share code for a URL from the room gateway, retrying until one attempt succeeds. When
 * every attempt fails, the last response is returned with the last error, which can first be
 * dispatched on the main dispatcher.
 */
package com.norrira.ludochat

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.ShareCodeModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.network.DelegatingErrorListener

// Calls the gateway up to maxRetries + 1 times; the last error is attached to the returned response.
suspend fun syncShortUrlShareCode(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    url: String
): ApiResponse<ShareCodeModel> {
    var response = ApiResponse.empty<ShareCodeModel>()
    var apiError: ApiError? = null
    // A negative maxRetries is clamped to zero, so at least one attempt always runs; maxRetries 2
    // gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0

    while (attempt < maxAttempts) {
        try {
            response = RoomGatewayProtoRepository.getRoomInfoForShareUrl(url)
            if (response.isSuccess) return response

            apiError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).apply { originalMessage = response.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting it as a failed
            // attempt.
            if (e is CancellationException) throw e
            logError { e.stackTraceToString() }
            response = fromThrowable<ShareCodeModel>(e)
            apiError = response.apiError
        }

        // Incrementing before the check skips the delay after the final attempt; the delay is
        // computed from the number of attempts made so far.
        attempt++
        if (attempt < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }

    // A failed gateway response gets the error built above, so callers read it from apiError.
    response.apiError = apiError
    return response
}
