/*
 * Runs a suspending API call in a retry loop that returns at the first successful response and
 * otherwise records each failure as an ApiError, whether it came as an unsuccessful response or a
 * thrown exception. Between attempts it can wait for a growing delay. When every attempt fails,
 * the last error is passed on the main thread to the global ApiErrorDispatcher handler, along with
 * the caller's listener, and is also stored on the returned response.
 */
package com.norrira.ludochat.service

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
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
 * Runs [block] up to `retryCount + 1` times until it succeeds. The error of the last failed
 * attempt is attached to the returned response and, with [autoHandError], dispatched on the main thread.
 */
suspend inline fun <T> syncPremiseGateway(
    config: FetchPolicy = FetchPolicy.RetryCountPolicy(),
    autoHandError: Boolean = true,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener = DelegatingErrorListener(null),
    block: suspend () -> com.norrira.ludochat.base.ApiResponse<T>,
): com.norrira.ludochat.base.ApiResponse<T> {
    // A negative retry count is clamped so at least one attempt always runs: retryCount 2 gives 3
    // attempts, -1 gives 1.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    var lastResult: com.norrira.ludochat.base.ApiResponse<T> = com.norrira.ludochat.base.ApiResponse.empty()
    var lastError: com.norrira.ludochat.network.ApiError? = null
    for (i in 0 until attempts) {
        try {
            lastResult = block()
            if (lastResult.isSuccess()) return lastResult
            // The shown message is either the locally mapped text for the code or the server's
            // text, while the server's text is always kept as originalMessage.
            lastError =
                com.norrira
                    .ludochat.network.ApiError(
                        code = lastResult.code,
                        message = if (config.useLocalErrorMessage) lastResult.codeToMsg() else lastResult.message,
                    ).also {
                        it.originalMessage = lastResult.message
                    }
        } catch (thr: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being counted as
            // a failed attempt.
            if (thr is CancellationException) throw thr
            runInRelease { thr.printStackTrace() }
            lastResult = fromThrowable(thr)
            lastError = lastResult.apiError
        }
        val isLast = (i + 1) >= attempts
        // Leaving here skips the wait after the final attempt, so no delay comes before the error
        // is returned.
        if (isLast) break
        // The delay grows with the attempt number, starting from retryDelayMillis(1) after the
        // first failure.
        if (config.useBackoff) delay(retryDelayMillis(i + 1).milliseconds)
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // Reached only after all attempts fail, so a successful response returned earlier keeps its
    // own apiError untouched.
    lastResult.apiError = lastError
    return lastResult
}
