/*
 * Fetches a shop by id through the room gateway repository, retrying failed attempts up to the
 * configured count. Each failure, whether an unsuccessful response or a thrown error, becomes an
 * ApiError kept for the end. A successful response returns at once; otherwise the last response is
 * returned carrying the last error, optionally after the silent error handler runs on the main
 * thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.ShopResultModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncShopGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    shopId: Int
): ApiResponse<ShopResultModel> {
    var response = ApiResponse.empty<ShopResultModel>()
    var apiError: ApiError? = null
    // Negative retry counts clamp to zero, so there is always at least one attempt; maxRetries 2
    // gives 3 attempts.
    val totalAttempts = (config.retryCount.coerceAtLeast(0)) + 1

    var attempt = 0
    while (attempt < totalAttempts) {
        try {
            val res = RoomGatewayProtoRepository.fetchShop(shopId)
            response = res

            if (res.isSuccess) {
                return res
            } else {
                // When isRetryableCode is true the message comes from codeToMsg, but the raw
                // message is still kept in originalMessage.
                apiError = ApiError(
                    res.code,
                    if (config.useLocalErrorMessage) res.codeToMsg() else res.message,
                )
                apiError.originalMessage = res.message
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting as a failed
            // attempt.
            if (t is CancellationException) throw t
            logError { t.stackTraceToString() }
            response = fromThrowable(t)
            apiError = response.apiError
        }

        attempt++
        // Without a delay the next attempt starts right away
        if (attempt < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            handleGatewayErrorSilently(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    response.apiError = apiError
    return response
}
