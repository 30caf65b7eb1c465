/*
 * Loads one page of followed rooms, retrying failed attempts up to the configured count. A success
 * returns at once; otherwise each attempt records an ApiError from the response code or a caught
 * exception. When autoHandError is set, the last error is dispatched on the main thread, then
 * attached to the final response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun fetchFollowedRoomPage(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener?,
    autoHandError: Boolean,
    pageIndex: Int
): ApiResponse<List<RoomInfoModel>> {
    var apiResponse = ApiResponse.empty<List<RoomInfoModel>>()
    var lastError: ApiError? = null
    // A negative retry count is clamped, so at least one attempt runs; retryCount 2 gives 3
    // attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attempt ->
        try {
            apiResponse = RoomGatewayProtoRepository.getFollowedRoomListInfo(pageIndex)
            if (apiResponse.isSuccess) {
                return apiResponse
            }
            lastError = ApiError(
                code = apiResponse.code,
                message = if (config.useLocalErrorMessage) apiResponse.codeToMsg() else apiResponse.message
            ).apply {
                originalMessage = apiResponse.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried.
            if (e is CancellationException) throw e
            logError { e.stackTraceToString() }
            apiResponse = fromThrowable(e)
            lastError = apiResponse.apiError
        }

        // No delay follows the final attempt: with 3 attempts, retryDelay(1) and retryDelay(2) run
        // after attempts 0 and 1.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorHandler) }
        }
    }

    apiResponse.apiError = lastError
    return apiResponse
}
