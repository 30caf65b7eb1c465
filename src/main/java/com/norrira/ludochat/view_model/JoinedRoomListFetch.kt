/*
 * Fetches one page of joined rooms, trying up to retryCount extra times. It returns the first
 * successful response. Otherwise it returns the last response with its ApiError attached, after
 * optionally dispatching that error on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 按配置重试拉取已加入的房间列表，失败时记录最后一次错误。
 */
suspend fun fetchJoinedRoomsWithRetry(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandleError: Boolean,
    pageIndex: Int
): ApiResponse<List<RoomInfoModel>> {
    var lastApiResponse = ApiResponse.empty<List<RoomInfoModel>>()
    var lastApiError: ApiError? = null
    // A negative retryCount counts as zero, so there is always at least one attempt; retryCount 2
    // gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { index ->
        try {
            lastApiResponse = RoomGatewayProtoRepository.getJoinedRoomListInfo(pageIndex)
            if (lastApiResponse.isSuccess) {
                return lastApiResponse
            }
            lastApiError = ApiError(
                code = lastApiResponse.code,
                message = if (config.useLocalErrorMessage) {
                    lastApiResponse.codeToMsg()
                } else {
                    lastApiResponse.message
                }
            ).also { it.originalMessage = lastApiResponse.message }
        } catch (error: Throwable) {
            // Cancellation is rethrown so the coroutine still stops, rather than being treated as
            // a failed attempt.
            if (error is CancellationException) throw error
            logError { error.printStackTrace() }
            lastApiResponse = fromThrowable(error)
            lastApiError = lastApiResponse.apiError
        }

        // There is no wait after the final attempt: with 3 attempts, only indexes 0 and 1 wait,
        // using retryDelay(1) and retryDelay(2). When shouldDelayRetry() is false, the loop still
        // retries without waiting.
        val shouldRetry = index + 1 < maxAttempts && config.useBackoff
        if (shouldRetry) {
            delay(retryDelayMillis(index + 1))
        }
    }

    if (autoHandleError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastApiError, gatewayErrorHandler)
        }
    }
    // The last error is attached whether or not it was dispatched.
    lastApiResponse.apiError = lastApiError
    return lastApiResponse
}
