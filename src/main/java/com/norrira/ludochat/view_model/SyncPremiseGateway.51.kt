/*
 * Fetches a shop purchase result through the room gateway and retries failed responses and thrown
 * errors up to the configured count, with optional delays between attempts. When every attempt
 * fails, the last response is returned with its ApiError attached, and that error may first be
 * dispatched on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.BuyResultModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    shopId: Int
): ApiResponse<BuyResultModel> {
    var lastResponse: ApiResponse<BuyResultModel> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative maxRetries still gives one attempt, and maxRetries 2 gives three attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.buyRoomCar(shopId)
            // A success returns at once, so no error is dispatched or attached.
            if (response.isSuccess) return response
            apiError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).apply {
                originalMessage = response.message
            }
            lastResponse = response
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting as a failed
            // attempt.
            if (e is CancellationException) throw e
            logError { e.stackTraceToString() }
            lastResponse = fromThrowable(e)
            apiError = lastResponse.apiError
        }
        // No delay follows the final attempt, and the delay index starts at 1 for the first retry.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    lastResponse.apiError = apiError
    return lastResponse
}
