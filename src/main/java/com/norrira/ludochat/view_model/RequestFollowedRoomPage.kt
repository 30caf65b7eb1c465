/*
 * Fetches one page of followed rooms, retrying per FetchPolicy, and returns the first successful
 * response or the last failed one carrying lastError. Failed responses and thrown exceptions both
 * set lastError, which is optionally dispatched on the main thread before returning.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.DelegatingErrorListener

/**
 * 拉取关注的房间列表：成功立即返回；失败按 [config] 重试，最后记录错误并按需分发。
 */
suspend fun requestFollowedRoomPage(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    pageIndex: Int,
): ApiResponse<List<RoomInfoModel>> {
    val repo = RoomGatewayProtoRepository
    var result: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A retryCount of 2 gives 3 attempts; a negative count is clamped so one attempt is always
    // made.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    while (attempt < maxAttempts) {
        try {
            result = repo.getFollowedRoomListInfo(pageIndex)
            if (result.isSuccess) return result
            lastError = ApiError(
                result.code,
                if (config.useLocalErrorMessage) result.codeToMsg() else result.message,
            ).also { it.originalMessage = result.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being counted as a failed
            // attempt.
            if (e is CancellationException) throw e
            logError { e }
            result = fromThrowable(e)
            lastError = result.apiError
        }
        attempt++
        if (attempt >= maxAttempts) break
        if (config.useBackoff) {
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchJoinedRoomListError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // Successful responses return earlier, so this runs only after every attempt has failed.
    result.apiError = lastError
    return result
}
