/*
 * Fetches a shop through the room gateway with a bounded number of attempts and returns the first
 * successful response at once. Each failed response or thrown error becomes an ApiError that the
 * next attempt overwrites, so only the last failure survives. After the final attempt, that error
 * may be dispatched on the main thread before it is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.ShopResultModel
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

private suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    shopId: Int
): ApiResponse<ShopResultModel> {
    var response: ApiResponse<ShopResultModel> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A maxRetries of 2 gives 3 attempts, and a negative value is clamped so at least one attempt
    // always runs.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            val result = RoomGatewayProtoRepository.fetchShop(shopId)
            response = result
            if (result.isSuccess) {
                return result
            }
            lastError = ApiError(
                result.code,
                if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            ).apply {
                originalMessage = result.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being counted as a failed
            // attempt.
            if (e is CancellationException) throw e
            logError { e }
            val apiResponse: ApiResponse<ShopResultModel> = fromThrowable(e)
            lastError = apiResponse.apiError
            response = apiResponse
        }
        // Attempts continue either way; the flag only decides whether to wait in between.
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            // The first wait passes 1 and the second passes 2, so the delay is keyed to how many
            // attempts have been made so far.
            val delayMs = retryDelayMillis(attempt + 1)
            delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        // Main.immediate runs the dispatch without re-posting when the caller is already on the
        // main thread.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { err ->
                ApiErrorDispatcher.Instance.handler.handle(err, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The response's own error is replaced by the recorded one, whose message follows
    // useCodeMessage.
    response.apiError = lastError
    return response
}
