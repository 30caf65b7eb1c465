/*
 * Calls the gateway's shop sync up to maxRetries plus one times and returns the first successful
 * response at once. A failed response and a thrown error both become an ApiError. After the last
 * attempt, that error may be dispatched on the main thread and is then attached to the last
 * response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.ShopResultModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun retryShopSync(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    autoHandError: Boolean,
    shopId: Int
): ApiResponse<ShopResultModel> {
    var lastApiResponse: ApiResponse<ShopResultModel> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative retry count is clamped to zero, so there is always at least one attempt; for
    // example, maxRetries 2 gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(totalAttempts) { attemptIndex ->
        try {
            val response = RoomGatewayProtoRepository.syncShop(shopId)
            lastApiResponse = response
            if (response.isSuccess) return response
            lastError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).also { it.originalMessage = response.message }
        } catch (t: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops retrying rather than
            // counting as a failed attempt.
            if (t is CancellationException) throw t
            logError { t }
            lastApiResponse = fromThrowable(t)
            lastError = lastApiResponse.apiError
        }
        // There is no wait after the final attempt, and the backoff index starts at 1, so the
        // first wait uses backoffMillis(1).
        if (attemptIndex + 1 < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(attemptIndex + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        // Handling runs on the main dispatcher and skips re-dispatching when already on it.
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // Replaces the response's own error with the one built here, so the code-as-message choice
    // also reaches the caller.
    lastApiResponse.apiError = lastError
    return lastApiResponse
}
