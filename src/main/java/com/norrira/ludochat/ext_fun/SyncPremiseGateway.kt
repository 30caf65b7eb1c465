/*
 * Runs a suspending request up to retryCount plus one times and returns the first successful
 * response at once. Each failure, whether a non-success response or a thrown error, becomes
 * lastError, with an optional delay between attempts. If all attempts fail, the error is
 * optionally handled on the main dispatcher and attached to the last response.
 */
package com.norrira.ludochat.ext_fun

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun ApiResponse.Companion.syncPremiseGateway(
    retryConfig: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    request: suspend () -> ApiResponse,
): ApiResponse {
    var result = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative retry count clamps to zero, so -2 gives one attempt and 3 gives four.
    val maxAttempts = maxOf(retryConfig.retryCount, 0) + 1
    repeat(maxAttempts) { attemptIndex ->
        try {
            result = request()
            if (result.isSuccess) return result
            lastError = ApiError(
                code = result.code,
                message = if (retryConfig.useLocalErrorMessage) result.codeToMsg() else result.message
            ).apply {
                originalMessage = result.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being retried.
            if (e is CancellationException) throw e
            logOnDebug { Pasteur.d(e) { "Network Request:$e" } }
            result = fromThrowable(e)
            lastError = result.apiError
        }

        // Wait before the next attempt only when more attempts remain
        if (attemptIndex + 1 < maxAttempts && retryConfig.useBackoff) {
            // The delay is chosen by the 1-based number of the attempt that just failed.
            delay(retryDelayMillis(attemptIndex + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError.handleApiError(gatewayErrorIgnoreInternalHandle = gatewayErrorIgnoreInternalHandle)
        }
    }
    result.apiError = lastError
    return result
}
