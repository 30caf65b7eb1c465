/*
 * Runs a suspending request until it succeeds or the fetch policy's attempt budget is used up,
 * optionally waiting between attempts. Both unsuccessful responses and thrown errors become an
 * ApiError, and only the most recent one is kept. If the caller asks, that error goes to the
 * shared dispatcher on the main thread, and it is then attached to the response that is returned.
 */
package com.norrira.ludochat.ext_fun

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun <T> syncPremiseGateway(
    config: FetchPolicy = FetchPolicy.RetryCountPolicy(),
    specialHandler: ApiErrorListener? = null,
    autoHandError: Boolean = false,
    request: suspend () -> ApiResponse<T>,
): ApiResponse<T> {
    var apiError: ApiError? = null
    var lastResponse = ApiResponse.empty<T>()
    var attempt = 0
    // One initial attempt plus the configured number of retries
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    while (attempt < maxAttempts) {
        try {
            val next = request()
            if (next.isSuccess) {
                return next
            }

            // originalMessage always keeps the server's text, even when useLocalErrorMessage puts
            // local text into message.
            apiError = ApiError(
                code = next.code,
                message = if (config.useLocalErrorMessage) next.codeToMsg() else next.message,
            ).also { failure ->
                failure.originalMessage = next.message
            }
            lastResponse = next
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine stops at once instead of
            // being counted as a failed attempt and retried.
            if (throwable is CancellationException) {
                throw throwable
            }

            runInRelease {
                StackTracePrinter(throwable).printStackTrace()
            }

            lastResponse = fromThrowable(throwable)
            apiError = lastResponse.apiError
        }

        attempt += 1
        // There is no wait after the last attempt: with retryCount 2 there are three attempts,
        // waits use retryDelayMillis(1) and retryDelayMillis(2), and the third attempt goes
        // straight to the end.
        if (attempt < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }

    if (autoHandError) {
        // The handler runs on the main dispatcher, without re-dispatching if the caller is already
        // there.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { failure ->
                ApiErrorDispatcher.Instance.handler.handle(failure, specialHandler)
            }
        }
    }

    // This attaches the error to a failed server response, which would otherwise have none.
    return lastResponse.also { response ->
        response.apiError = apiError
    }
}
