/*
 * Fetches the recommended room list with a bounded retry loop, keeping the latest response and its
 * ApiError after each failed attempt. A non-success response and a thrown exception both count as
 * a failed attempt, and a success returns at once. After the last attempt, the final error can be
 * sent to the global dispatcher on the main thread, and it is then attached to the returned
 * response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Calls the gateway up to `retryCount + 1` times and returns the first successful response,
 * or the last failed one with its [ApiError] attached.
 */
internal suspend fun fetchRecommendRoomList(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<List<RoomInfoModel>> {
    var lastResponse: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative retry count is clamped to zero, so at least one attempt always runs; a retryCount
    // of 2 gives three attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(totalAttempts) { attemptIndex ->
        try {
            val response = RoomGatewayProtoRepository.getRecommendRoomListInfo()
            lastResponse = response
            if (response.isSuccess) {
                // A success returns here without attaching an error or calling the dispatcher.
                return response
            }
            lastError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).also { it.originalMessage = response.message }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so it stops the loop instead of counting as a failed
            // attempt.
            if (throwable is CancellationException) throw throwable
            runInRelease(ExceptionPrinter(throwable))
            lastResponse = fromThrowable(throwable)
            lastError = lastResponse.apiError
        }
        // Backoff waits only between attempts: with three attempts it waits retryDelayMillis(1)
        // and then retryDelayMillis(2), and never after the last.
        if (attemptIndex + 1 < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(attemptIndex + 1))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    return lastResponse.also { it.apiError = lastError }
}
