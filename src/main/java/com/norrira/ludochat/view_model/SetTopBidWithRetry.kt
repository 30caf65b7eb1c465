/*
 * Sends a top-bid request through the room gateway repository and retries it up to the configured
 * count, returning at once on the first success. Each failed attempt overwrites the shared
 * response and error, whether the server returned a failure or the call threw, so only the last
 * failure is reported.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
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

suspend fun setTopBidWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    setTopId: Int,
    price: Int,
    times: Long
): ApiResponse<Long> {
    var apiResponse: ApiResponse<Long> = ApiResponse.empty()
    var apiError: ApiError? = null

    // A negative maxRetry is clamped to zero, so one attempt always runs; maxRetry 2 gives 3
    // attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { attempt ->
        try {
            apiResponse = RoomGatewayProtoRepository.setTopBid(setTopId, price, times)
            if (apiResponse.isSuccess) {
                // This non-local return leaves repeat and the function, so the error dispatch
                // below never runs on success.
                return apiResponse
            } else {
                apiError = ApiError(
                    apiResponse.code,
                    if (config.useLocalErrorMessage)
                        apiResponse.codeToMsg()
                    else
                        apiResponse.message
                ).also {
                    it.originalMessage = apiResponse.message
                }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of treating it as a
            // retryable failure.
            if (e is CancellationException) throw e
            logError {
                e.toString()
            }
            apiResponse = fromThrowable(e)
            apiError = apiResponse.apiError
        }

        // 不是最后一次尝试且配置允许时，下次尝试前等待
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            // The first wait passes 1, not 0.
            val delay = retryDelayMillis(attempt + 1)
            delay(delay.toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        // Dispatch runs on the main thread, without re-dispatching if already there.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }

    apiResponse.apiError = apiError  // 最终失败返回
    return apiResponse
}
