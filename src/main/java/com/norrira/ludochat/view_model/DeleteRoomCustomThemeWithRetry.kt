/*
 * Wraps one gateway call that deletes a room custom theme by shop id in a bounded retry loop. A
 * failure code or a thrown error becomes an ApiError, and only the error from the final attempt is
 * attached to the returned response and optionally dispatched.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.network.DelegatingErrorListener

/**
 * Deletes a room custom theme, retrying up to the configured count with an optional backoff
 * between attempts. The last error is dispatched on the main thread when [autoHandError] is set.
 */
private suspend fun deleteRoomCustomThemeWithRetry(
    config: FetchPolicy,
    specialHandler: DelegatingErrorListener?,
    autoHandError: Boolean,
    shopId: Int,
): ApiResponse<Int> {
    var lastResponse = ApiResponse.empty<Int>()
    var lastError: ApiError? = null
    // Negative retry counts clamp to zero, so at least one call is always made; for example,
    // maxRetries() of 2 gives 3 attempts.
    val maxAtt = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0

    while (attempt < maxAtt) {
        try {
            lastResponse = RoomGatewayProtoRepository.deleteRoomCustomThemeByShopId(shopId)
            if (lastResponse.isSuccess) {
                return lastResponse
            } else {
                val code = lastResponse.code
                lastError = ApiError(
                    code,
                    if (config.useLocalErrorMessage) lastResponse.codeToMsg() else lastResponse.message
                ).apply {
                    originalMessage = lastResponse.message
                }
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being counted as a failed
            // attempt.
            if (t is CancellationException) throw t
            logError { t }
            lastResponse = fromThrowable<Int>(t)
            lastError = lastResponse.apiError
        }
        // The backoff check below skips waiting after the final attempt, since the loop is about
        // to exit.
        attempt++
        if (attempt < maxAtt && config.useBackoff) {
            delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        // Dispatch runs on the main thread, without re-dispatching if already there.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
        }
    }
    // The returned response carries the error from the last attempt, whether it came from a
    // failure code or a caught exception.
    lastResponse.apiError = lastError
    return lastResponse
}
