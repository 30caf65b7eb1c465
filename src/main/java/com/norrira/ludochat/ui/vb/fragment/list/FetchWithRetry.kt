/*
 * Calls fetchPage up to one plus the configured retry count times, optionally pausing between
 * attempts, and returns the first success. Failed responses and thrown exceptions each become an
 * ApiError; after the last attempt that error may be dispatched on the main thread and is attached
 * to the returned response.
 */
package com.norrira.ludochat.ui.vb.fragment.list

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

suspend fun<T> SuspendListDataHandler<T>.fetchWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse {
    var lastRes = ApiResponse.empty()
    var lastError: ApiError? = null
    // Negative counts clamp to zero, so retryCount 2 gives 3 attempts and -1 gives 1.
    val totalRetryCount = 1 + config.retryCount.coerceAtLeast(0)
    repeat(totalRetryCount) {
        try {
            val res = fetchPage()
            if (res.isSuccess) return res //正常流程
            lastError = ApiError(code = res.code,
                message = if (config.useLocalErrorMessage) res.codeToMsg() else res.message).also {
                it.originalMessage = res.message
            }
            lastRes = res
        } catch (e: Throwable) {
            // Cancellation is rethrown rather than counted as a failed attempt.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            lastRes = fromThrowable(e)
            lastError = lastRes.apiError
        }

        // No pause after the final attempt; with 3 attempts, delays use indices 1 and 2.
        if (it + 1 < totalRetryCount && config.useBackoff) {
            delay(retryDelayMillis(it + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { err ->
                ApiErrorDispatcher.Instance.handler.handle(err, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    return lastRes.also {
        it.apiError = lastError
    }
}
