package com.norrira.ludochat.manager

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.MagicCardPackage
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * Fetches magic card packages with retries: the first successful response is returned untouched,
 * otherwise the last failed response comes back carrying the last error.
 */
suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    gatewayRepo: RoomGatewayProtoRepository
): ApiResponse<List<MagicCardPackage>> {
    var apiResponse = ApiResponse.empty<List<MagicCardPackage>>()
    var apiError: ApiError? = null
    // A negative setting becomes 0, so one request is always made; with maxRetries 2 the loop
    // makes three requests.
    val maxRetries = config.retryCount.coerceAtLeast(0)
    // One initial attempt plus up to maxRetries retries
    for (attempt in 0..maxRetries) {
        try {
            apiResponse = gatewayRepo.getMagicCardList()
            if (apiResponse.isSuccess) return apiResponse
            val code = apiResponse.code
            // When codes are translated, the shown message may differ from the server's, which is
            // kept as originalMessage.
            val message = if (config.useLocalErrorMessage) {
                apiResponse.codeToMsg()
            } else {
                apiResponse.message
            }
            apiError = ApiError(code, message).also {
                it.originalMessage = apiResponse.message
            }
        } catch (throwable: Throwable) {
            // Rethrown so coroutine cancellation still stops the loop instead of counting as a
            // failed attempt.
            if (throwable is CancellationException) throw throwable
            logError { throwable.toString() }
            apiResponse = fromThrowable(throwable)
            apiError = apiResponse.apiError
        }
        // No wait follows the final attempt; waits use getDelay(1), getDelay(2) and so on.
        if (attempt < maxRetries && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        // Dispatch runs on the main thread, without re-dispatching if already there.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // Set even when dispatched, so callers can still inspect the failure.
    apiResponse.apiError = apiError
    return apiResponse
}
