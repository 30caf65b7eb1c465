/*
 * Requests one page of friend-recommended rooms from the gateway and retries failures up to
 * retryCount extra times, with an optional backoff delay between attempts. A successful response
 * is returned at once. A failed response or a thrown error becomes an ApiError, and only the one
 * from the latest attempt is kept. After the last attempt, that error can be passed to the shared
 * dispatcher on the main thread, and it is then attached to the response that is returned.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomListDetailModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchConfig
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

/**
 * 获取推荐房间列表。
 */
internal suspend fun fetchFriendRecommendRoomList(
    config: FetchConfig,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    pageIndex: Int
): ApiResponse<RoomListDetailModel> {
    var lastResponse: ApiResponse<RoomListDetailModel> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative retryCount still gives one attempt; retryCount 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.getFriendRecommendRoomList(pageIndex = pageIndex)
            lastResponse = response
            if (response.isSuccess()) {
                return response
            }
            apiError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).apply { originalMessage = response.message }
        } catch (error: Throwable) {
            // Rethrowing keeps coroutine cancellation working instead of counting it as a failed
            // attempt.
            if (error is CancellationException) throw error
            runInRelease(PrintErrorAction(error))
            lastResponse = fromThrowable(error)
            apiError = lastResponse.apiError
        }

        // There is no delay after the final attempt because no retry follows; the first retry asks
        // retryDelayMillis for step 1.
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        // The dispatcher's handler runs on the main thread, and immediate skips a redispatch when
        // the caller is already there.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The returned response carries the error from the last attempt.
    lastResponse.apiError = apiError
    return lastResponse
}
