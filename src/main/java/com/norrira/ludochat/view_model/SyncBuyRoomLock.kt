/*
 * Buys a room lock for a shop through the gateway repository and retries failed attempts while the
 * retry config allows it. Each attempt records the latest response, and a non-success code or a
 * thrown exception becomes an ApiError. The first success is returned at once. Otherwise the last
 * response is returned with its error attached, and that error is dispatched on the main thread
 * first if requested.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease as runInContext
import com.norrira.ludochat.model.BuyLockModel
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

suspend fun syncBuyRoomLock(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    shopId: Int): ApiResponse<BuyLockModel> {
    var lastData: ApiResponse<BuyLockModel> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative maxRetries is clamped to zero, so at least one attempt always runs; maxRetries 2
    // gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    // Returns the response on success, null when another attempt may follow
    val action = suspend action@{
        try {
            lastData = RoomGatewayProtoRepository.buyRoomLock(shopId = shopId)
            if (lastData.isSuccess) return@action lastData
            val error = ApiError(
                code = lastData.code,
                message = if (config.useLocalErrorMessage) lastData.codeToMsg() else lastData.message
            )
            error.originalMessage = lastData.message
            apiError = error
        } catch (e: Throwable) {
            // Rethrowing cancellation lets the coroutine stop instead of being turned into an
            // error response.
            if (e is CancellationException) throw e
            runInContext { e.printStackTrace() }
            lastData = fromThrowable(e)
            apiError = lastData.apiError
        }
        null
    }
    repeat(totalAttempts) { attempt ->
        action()?.let { return it }
        // No delay follows the final attempt; with 3 attempts, index 2 ends the loop.
        if (attempt + 1 >= totalAttempts) return@repeat
        else if (config.useBackoff) {
            // The delay comes from retryDelay, given the 1-based number of the attempt just made.
            val delayMs = retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS)
            delay(delayMs)
        } else return@repeat
    }
    if (autoHandError) withContext(Dispatchers.Main.immediate) {
        apiError?.let { error ->
            ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
        }
    }
    // The error is attached even when autoHandError is false, so callers can handle it themselves.
    lastData.apiError = apiError
    return lastData
}
