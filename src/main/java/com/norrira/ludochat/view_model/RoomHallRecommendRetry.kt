/*
 * Fetches the recommended room list, retrying failed or throwing attempts with an optional delay
 * between them. A successful response returns at once. Otherwise the last response is returned
 * with the last attempt's error attached, and that error may first be dispatched on the main
 * thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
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
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 推荐房间列表请求的带重试封装。
 */
internal suspend fun fetchRecommendRoomListWithRetry(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<List<RoomInfoModel>> {
    var response = ApiResponse.empty<List<RoomInfoModel>>()
    var lastApiError: ApiError? = null
    // A negative retry count is clamped to zero, so maxRetries() of 2 gives three attempts and -1
    // gives one.
    val maxTotalAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxTotalAttempts) { attemptIndex ->
        try {
            response = RoomGatewayProtoRepository.getRecommendRoomListInfo()
            if (response.isSuccess) return response

            lastApiError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).also { error ->
                error.originalMessage = response.message
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine still stops instead of being retried as a
            // network failure.
            if (throwable is CancellationException) {
                throw throwable
            }
            logError { throwable.stackTraceToString() }
            response = fromThrowable(throwable)
            lastApiError = response.apiError
        }

        // There is no wait after the final attempt, and the delay index starts at 1 for the wait
        // before the second attempt.
        val hasNextAttempt = attemptIndex + 1 < maxTotalAttempts
        if (hasNextAttempt && config.useBackoff) {
            delay(retryDelayMillis(attemptIndex + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorHandler)
            }
        }
    }
    // The caller receives the error from the final failed attempt, the same one that was
    // dispatched.
    response.apiError = lastApiError
    return response
}
