/*
 * Buys a car through the gateway repository, trying up to retryCount + 1 times. A successful
 * response returns at once. Otherwise the last failure, whether an error code or a thrown
 * exception, is kept as an ApiError, optionally dispatched on the main thread, and attached to the
 * returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.BuyResultModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 购买座驾请求：失败时按配置重试，结束后按需在主线程分发错误
 */
suspend fun buyCarSyncPremiseGateway(
    retryConfig: FetchPolicy,
    errorHandler: DelegatingErrorListener,
    autoHandError: Boolean,
    shopId: Int
): ApiResponse<BuyResultModel> {
    // Stays empty only if the loop never runs, which the coerced attempt count below prevents.
    var response: ApiResponse<BuyResultModel> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative retryCount is clamped to 0, so there is always at least one attempt; retryCount 2
    // gives 3 attempts.
    val maxAttempts = retryConfig.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    while (attempt < maxAttempts) {
        try {
            response = RoomGatewayProtoRepository.buyRoomCar(shopId)
            // Returns before any error dispatch, so a success after earlier failures reports no
            // error.
            if (response.isSuccess()) {
                return response
            }
            val code = response.code
            // Picks between a message mapped from the code and the server text; the server text is
            // kept separately below either way.
            val message = if (retryConfig.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            val error = ApiError(code, message)
            error.originalMessage = response.message
            apiError = error
        } catch (e: Throwable) {
            // Rethrown so cancelling the coroutine stops the loop instead of being treated as a
            // failed attempt.
            if (e is CancellationException) {
                throw e
            }
            logError { e.toString() }
            val errorResponse = fromThrowable<BuyResultModel>(e)
            response = errorResponse
            apiError = errorResponse.apiError
        }
        // The wait is skipped after the last attempt and whenever retryEnabled is false; the delay
        // grows with the attempt number passed in.
        attempt++
        if (attempt < maxAttempts && retryConfig.useBackoff) {
            delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    // Only reached after every attempt failed; Main.immediate avoids a re-dispatch when already on
    // the main thread.
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError.dispatch(errorHandler)
        }
    }
    // The error is attached even when autoHandError is false, so callers can handle it themselves.
    response.apiError = apiError
    return response
}
