/*
 * Fetches the rank list from the room gateway, returning the first successful response or, once
 * every attempt fails, the last failed response with its ApiError attached. A non-success response
 * becomes an ApiError, and a thrown exception becomes an error response through fromThrowable.
 * An optional backoff runs between attempts. After the final failure, the error can be dispatched
 * on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.TopRankTop3Model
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
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean
): ApiResponse<List<TopRankTop3Model>> {
    var data: ApiResponse<List<TopRankTop3Model>> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative retry count is clamped to zero, so at least one request always runs; a retry
    // count of 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0

    // One initial request plus the configured number of retries; the last failure is kept.
    while (attempt < maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.getTopRankList()
            data = response

            if (response.isSuccess) {
                return response
            }

            val code = response.code
            val message = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            val error = ApiError(code, message)
            error.originalMessage = response.message
            apiError = error
        } catch (error: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of being
            // retried.
            if (error is CancellationException) {
                throw error
            }
            logError { error.toString() }
            val errorResponse = fromThrowable<List<TopRankTop3Model>>(error)
            data = errorResponse
            apiError = errorResponse.apiError
        }

        // Incrementing before the check skips the delay after the last attempt, and the first wait
        // uses delayMillis(1).
        if (++attempt < maxAttempts && config.useBackoff) {
            val delayTime = retryDelayMillis(attempt)
            delay(delayTime.milliseconds)
        }
    }

    if (autoHandError) {
        // The error is dispatched only when autoHandError is set and an error was recorded.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    data.apiError = apiError
    return data
}
