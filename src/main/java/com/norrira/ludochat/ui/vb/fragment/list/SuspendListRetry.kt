/*
 * Loads a page through the handler's loadPage, repeating failed attempts up to the configured
 * retry count, and returns the first successful response or the last failure with its error
 * attached.
 */
package com.norrira.ludochat.ui.vb.fragment.list

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay

// Loads a page, retrying failed attempts as configured; the last error is attached to the returned response.
suspend fun SuspendListDataHandler<*>.retryLoad(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    pageIndex: Int,
): ApiResponse<*> {
    // Negative retry counts are clamped, so there is always at least one attempt; maxRetries 2
    // gives 3 attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    var error: ApiError? = null
    var result: ApiResponse<*> = ApiResponse.empty()
    repeat(attempts) { index ->
        try {
            result = loadPage(pageIndex)
            if (result.isSuccess) {
                // Returns from retryLoad itself, skipping remaining attempts and error handling.
                return result
            }
            error = ApiError(
                code = result.code,
                message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            ).apply { originalMessage = result.message }
        } catch (t: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops retrying.
            if (t is CancellationException) {
                throw t
            }
            logError { t.stackTraceToString() }
            result = fromThrowable(t)
            error = result.apiError
        }
        // No wait after the final attempt; after the first failure index is 0, so retryDelay(1) is
        // used.
        if (index + 1 < attempts && config.useBackoff) {
            delay(retryDelayMillis(index + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        // Gateway error handling runs on the main thread.
        withContext(Dispatchers.Main.immediate) {
            handleGatewayError(error, gatewayErrorIgnoreInternalHandle)
        }
    }
    return result.also {
        it.apiError = error
    }
}
