/*
 * Calls the gateway's useCar for one shop up to retryCount + 1 times and returns the first
 * successful response at once. Each failed response or thrown error is turned into an ApiError.
 * After the last attempt, that error can be passed to the app-wide dispatcher on the main thread
 * before it is attached to the returned result.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.ShopResultModel
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

suspend fun syncUseCar(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    shopId: Int
): ApiResponse<ShopResultModel> {
    var result: ApiResponse<ShopResultModel> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative retryCount still gives one attempt, and a retryCount of 2 gives three attempts.
    val tryCount = config.retryCount.coerceAtLeast(0) + 1
    repeat(tryCount) { attempt ->
        try {
            val response = RoomGatewayProtoRepository.useCar(shopId)
            result = response
            if (response.isSuccess) {
                // Returns from syncUseCar itself, skipping the error dispatch and the apiError
                // assignment below.
                return response
            }
            val errorMessage = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            lastError = ApiError(response.code, errorMessage).apply {
                originalMessage = response.message
            }
        } catch (ce: CancellationException) {
            // Rethrown so that cancelling the coroutine stops the retries instead of becoming an
            // error result.
            throw ce
        } catch (e: Throwable) {
            runInRelease { e.printStackTrace() }
            val mapped = fromThrowable<ShopResultModel>(e)
            lastError = mapped.apiError
            result = mapped
        }
        // Further attempts run at once unless backoff is enabled
        if (attempt < tryCount - 1 && config.useBackoff) {
            // The check against tryCount - 1 means no wait follows the final attempt.
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        // The error handler is always invoked on the main dispatcher, whatever context the caller
        // suspends in.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // Both values hold whatever the final attempt produced, so errors from earlier attempts are
    // dropped.
    result.apiError = lastError
    return result
}
