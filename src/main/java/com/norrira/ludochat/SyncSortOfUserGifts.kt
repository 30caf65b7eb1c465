/*
 * Calls the gateway to sort the user's gifts by orderWay, retrying up to the configured count and
 * returning the first successful response at once. Each failure, whether a non-success body or a
 * thrown exception, replaces the current ApiError. After the last attempt, that error is
 * optionally dispatched and attached to the returned response.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncSortOfUserGifts(
    config: FetchPolicy = FetchPolicy.RetryCountPolicy(),
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    orderWay: Int,
): ApiResponse<Boolean> {
    var bodyRes = ApiResponse.empty<Boolean>()
    var currentFailureApiError: ApiError? = null

    // A negative maxRetries is clamped to zero, so there is always at least one attempt; for
    // example, maxRetries 2 gives three attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { attemptIndex ->
        try {
            bodyRes = RoomGatewayProtoRepository.setSortOfUserGifts(orderWay)
            if (bodyRes.isSuccess) {
                return bodyRes
            }

            // Not success — map to ApiError preserving code and message
            currentFailureApiError = ApiError(
                code = bodyRes.code,
                message = if (config.useLocalErrorMessage)
                    bodyRes.codeToMsg()
                else
                    bodyRes.message
            ).apply {
                originalMessage = bodyRes.message
            }
        } catch (ex: Throwable) {
            // Cancellation is rethrown so the coroutine stops, instead of counting as a failed
            // attempt and being retried.
            if (ex is CancellationException) throw ex

            logError(ex)

            bodyRes = fromThrowable(ex)
            currentFailureApiError = bodyRes.apiError
        }

        // No delay follows the final attempt; with three attempts, backoff runs only after
        // attempts 0 and 1, using indices 1 and 2.
        if (attemptIndex < maxAttempts - 1 && config.useBackoff) {
            val delayMs = retryDelayMillis(attemptIndex + 1)
            delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        // Reaching this point means every attempt failed, so the error dispatched on the main
        // dispatcher is the last attempt's.
        withContext(Dispatchers.Main.immediate) {
            currentFailureApiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // This replaces any apiError the response already carried with the last recorded failure.
    bodyRes.apiError = currentFailureApiError
    return bodyRes
}
