/*
 * Wraps the share-code fetch in a bounded retry loop. Each failed response or thrown error becomes
 * an ApiError and the latest result, with optional backoff delays between attempts. Once every
 * attempt has failed, the last error may be dispatched on the main thread before it is attached to
 * the returned response.
 */
package com.norrira.ludochat

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.ShareCodeModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Fetches the share code, retrying failed attempts as configured; a successful response is returned at once.
suspend fun requestShareCodeWithRetry(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandleError: Boolean,
    shortUrl: String
): ApiResponse<ShareCodeModel> {
    var result: ApiResponse<ShareCodeModel> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Retries are counted beyond the first try, so maxRetries 2 gives 3 attempts, and a negative
    // value is clamped to a single attempt.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until totalAttempts) {
        try {
            val response = RoomGatewayProtoRepository.getRoomInfoForShareUrl(shortUrl)
            if (response.isSuccess) {
                return response
            }
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            apiError = ApiError(response.code, message).apply { originalMessage = response.message }
            result = response
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried as a
            // network failure.
            if (e is CancellationException) throw e
            logError { e }
            result = fromThrowable<ShareCodeModel>(e)
            apiError = result.apiError
        }
        // Without backoff the next attempt starts immediately.
        if (attempt + 1 >= totalAttempts || !config.useBackoff) continue
        // The delay is based on the 1-based number of the attempt that just failed, and no delay
        // follows the last attempt.
        delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
    }
    if (autoHandleError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { e -> ApiErrorDispatcher.Instance.handler.handle(e, gatewayErrorHandler) }
        }
    }
    // The returned response carries only the last attempt's error.
    result.apiError = apiError
    return result
}
