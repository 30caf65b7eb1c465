/*
 * Buys a car from a shop through the room gateway, retrying with backoff, and returns the final
 * response with any error attached. Each attempt either returns at once on success or records the
 * response and an ApiError, taken from the server code or from a thrown exception that
 * fromThrowable converts. After all attempts, the last recorded error may be dispatched on the
 * main thread, and it is then stored on the response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.BuyResultModel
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
import com.norrira.ludochat.ext_fun.runOnMain

internal class BuyCarSyncCall(
    private val config: FetchPolicy,
    private val gatewayErrorHandler: DelegatingErrorListener,
    private val autoHandleError: Boolean,
    private val shopId: Int,
) {
    /**
     * 执行API请求，带重试机制
     */
    suspend fun execute(): ApiResponse<BuyResultModel> {
        var response: ApiResponse<BuyResultModel> = ApiResponse.empty<BuyResultModel>()
        var apiError: ApiError? = null
        // A negative retry count is clamped to zero, so there is always at least one attempt; a
        // retry count of 2 gives 3 attempts.
        val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

        repeat(totalAttempts) { attempt ->
            try {
                val apiResponse: ApiResponse<BuyResultModel> = RoomGatewayProtoRepository.buyRoomCar(shopId)
                response = apiResponse
                if (apiResponse.isSuccess()) {
                    // This non-local return leaves execute at once, so a success never goes
                    // through error dispatch or setApiError.
                    return apiResponse
                }
                val code = apiResponse.code
                // The raw server message is still kept as originalMessage whichever text is chosen
                // here.
                val message =
                    if (config.useLocalErrorMessage) apiResponse.codeToMsg() else apiResponse.message
                apiError = ApiError(code, message).apply { originalMessage = apiResponse.message }
            } catch (cause: Throwable) {
                // Cancellation is rethrown so that it stops the coroutine instead of becoming an
                // error response that is retried.
                if (cause is CancellationException) {
                    throw cause
                }
                runOnMain { cause.printStackTrace() }
                val errorResponse = fromThrowable<BuyResultModel>(cause)
                response = errorResponse
                apiError = errorResponse.apiError
            }

            // Without a retry delay the next attempt starts right away
            val shouldContinue = attempt + 1 < totalAttempts && config.useBackoff
            // return@repeat ends only this iteration, and on the final attempt it just skips the
            // pointless delay.
            if (!shouldContinue) return@repeat

            // The backoff is keyed by the 1-based number of the attempt that just failed.
            val delayMillis = retryDelayMillis(attempt + 1)
            delay(delayMillis.toDuration(DurationUnit.MILLISECONDS))
        }

        if (autoHandleError) {
            // Main.immediate runs the dispatch on the main thread, without re-dispatching when the
            // caller is already there.
            withContext(Dispatchers.Main.immediate) {
                apiError?.let { error ->
                    ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorHandler)
                }
            }
        }
        // The error is attached even when autoHandleError is false, so callers can inspect it
        // themselves.
        response.apiError = apiError
        return response
    }
}
