package com.norrira.ludochat.ui.vb.fragment.list

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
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
 * Fetches a page through the gateway, making at most [FetchPolicy.retryCount] + 1 attempts and
 * optionally waiting [retryDelayMillis] between them. A failed response or a thrown error becomes the
 * last [ApiError]; when [autoHandError] is set it is reported on the main thread, and the final
 * response carries it.
 */
internal suspend fun SuspendListDataHandler.syncGatewayRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse {
    var lastHandledApiError: ApiError? = null
    var response: ApiResponse = ApiResponse.empty()
    // Negative retry counts are clamped, so there is always at least one attempt; retryCount 2
    // gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            response = fetchPage()
            if (response.isSuccess()) return response
            lastHandledApiError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).apply { originalMessage = response.message }
        } catch (ce: CancellationException) {
            // Rethrown so cancellation ends the loop instead of being caught below and counted as
            // a failed attempt.
            throw ce
        } catch (e: Throwable) {
            runInRelease { e.printStackTrace() }
            response = fromThrowable(e)
            lastHandledApiError = response.apiError
        }
        // wait before the next attempt when backoff is enabled
        if (attempt + 1 < maxAttempts && config.useBackoff) delay(retryDelayMillis(attempt + 1).milliseconds)
    }
    // reaching here means the final attempt did not return a success
    if (autoHandError) {
        // Copied into a val so the lambda captures one fixed value.
        val finalApiError = lastHandledApiError
        // With immediate, no re-dispatch happens if the caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            reportOnMain(finalApiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // A failed response that did not throw carries the error built from its code and message.
    response.apiError = lastHandledApiError
    return response
}
