/*
 * Fetches the purchase check from the gateway repository and retries after failed responses or
 * thrown errors, optionally pausing between attempts. A successful response is returned at once
 * and skips the error handling. After the last failure, the error can be dispatched on the main
 * dispatcher, and then it is attached to the last response.
 */
package com.norrira.ludochat.ui.helper

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.ext_fun.logError

// Runs the purchase check up to maxRetry + 1 times; the last error is attached to the returned response.
internal suspend fun fetchWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean
): ApiResponse<String> {
    var result: ApiResponse<String> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Negative maxRetry clamps to zero, so at least one attempt runs; maxRetry 2 gives three
    // attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(attempts) { attempt ->
        try {
            result = RoomGatewayProtoRepository.fetchPurchaseCheck()
            if (result.isSuccess()) return result
            val msg = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            apiError = ApiError(result.code, msg).also { it.originalMessage = result.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being turned into
            // a retry.
            if (e is CancellationException) throw e
            logError { e.printStackTrace() }
            result = fromThrowable(e)
            apiError = result.apiError
        }
        // No delay follows the final attempt, so backoff is asked for steps 1 to attempts minus
        // one only.
        if (attempt + 1 < attempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        // Dispatch happens on the main dispatcher, and immediate avoids a re-post when already
        // there.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    result.apiError = apiError
    return result
}
