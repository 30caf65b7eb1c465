/*
 * Fetches room info for a share URL, retrying after unsuccessful responses or non-cancellation
 * exceptions up to the policy's retry count, with optional backoff delays between attempts. The
 * first successful response is returned at once; otherwise the last failure is returned with its
 * error attached, after being handed to the error dispatcher on the main thread when requested.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.ShareCodeModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncPremiseGatewayRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    shareUrl: String,
): ApiResponse<ShareCodeModel> {
    // A negative retry count is clamped to zero, so at least one attempt is always made;
    // retryCount 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    var lastApiError: ApiError? = null
    var lastResponse: ApiResponse<ShareCodeModel> = ApiResponse.empty()
    while (attempt < maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.getRoomInfoForShareUrl(shareUrl)
            if (response.isSuccess) {
                return response
            }
            // The message comes from a local code lookup or from the server, while the server text
            // is always kept as originalMessage.
            val msg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            lastApiError = ApiError(response.code, msg).apply {
                this.originalMessage = response.message
            }
            lastResponse = response
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried.
            if (e is CancellationException) throw e
            runInRelease(PrintStackTraceAction(e))
            // The exception becomes a failure response, and its apiError becomes the last error.
            lastResponse = fromThrowable(e)
            lastApiError = lastResponse.apiError
        }
        attempt++
        if (attempt < maxAttempts && config.useBackoff) {
            // Because attempt was already incremented, no delay follows the final attempt; after
            // attempt n the wait is retryDelayMillis(n).
            delay(with(Duration.Companion) { retryDelayMillis(attempt).milliseconds })
        }
    }
    if (autoHandError) {
        // The handler runs on the main dispatcher, without a redispatch if the caller is already
        // there.
        withContext(Dispatchers.Main.immediate) {
            ApiErrorDispatchLambda(lastApiError, gatewayErrorIgnoreInternalHandle)()
        }
    }
    // The recorded error is attached whether or not it was dispatched.
    lastResponse.apiError = lastApiError
    return lastResponse
}
