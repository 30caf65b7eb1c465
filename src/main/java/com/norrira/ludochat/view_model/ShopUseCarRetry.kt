/*
 * Requests use-car for a shop through the gateway and retries failed or throwing attempts up to
 * the policy's retry count, then can report the last error on the main dispatcher. Each attempt
 * overwrites the response and the last error, and a success returns at once.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.ShopResultModel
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

suspend fun useCarWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    shopId: Int
): ApiResponse<ShopResultModel> {
    var response: ApiResponse<ShopResultModel> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative retry count becomes zero, so there is always at least one attempt; retryCount 2
    // gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    while (attempt < totalAttempts) {
        try {
            response = RoomGatewayProtoRepository.useCar(shopId)
            if (response.isSuccess) {
                return response
            }
            // The error text follows the policy, and the server's own message is kept alongside
            // it.
            lastError = ApiError(response.code, if (config.useLocalErrorMessage) response.codeToMsg() else response.message)
            lastError.originalMessage = response.message
        } catch (e: Throwable) {
            // Rethrown so that coroutine cancellation is not counted as a failed attempt.
            if (e is CancellationException) {
                throw e
            }
            runInRelease(StackTracePrinter(e))
            response = fromThrowable(e)
            lastError = response.apiError
        }
        attempt += 1
        // After the final attempt there is no delay, and the loop ends.
        if (attempt >= totalAttempts) {
            continue
        }
        // Wait before the next attempt only when backoff is enabled
        if (config.useBackoff) {
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchUseCarApiError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // The last error goes onto the final attempt's response.
    response.apiError = lastError
    return response
}
