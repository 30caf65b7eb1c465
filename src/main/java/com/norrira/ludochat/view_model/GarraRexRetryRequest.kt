/*
 * Fetches the props-center group and banner reply for a room, making one initial attempt plus the
 * configured number of retries. A non-success response or a thrown exception records an ApiError
 * and moves on to the next attempt, while cancellation is rethrown at once. Once every attempt
 * fails, the last error is optionally reported on the main thread and attached to the last
 * response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.props.GarraRexGroupAndBannerReplyModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * 请求道具中心分类与 banner 数据：
 * - 成功立即返回；失败时按配置重试，全部失败后返回最后一次的结果并附带错误
 */
internal suspend fun requestGarraRexWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
): ApiResponse<GarraRexGroupAndBannerReplyModel> {
    var result: ApiResponse<GarraRexGroupAndBannerReplyModel> = ApiResponse.empty()
    var lastError: ApiError? = null
    // Negative retry counts become zero, so there is always at least one attempt; maxRetries 2
    // gives 3 attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(attempts) { index ->
        try {
            result = RoomGatewayProtoRepository.getPropGroupCenterList(roomId)
            if (result.isSuccess) {
                // This returns from the whole function out of the inline repeat, so a success
                // skips error reporting.
                return result
            }
            lastError = ApiError(
                result.code,
                if (config.useLocalErrorMessage) result.codeToMsg() else result.message,
            ).also { it.originalMessage = result.message }
        } catch (t: Throwable) {
            // Rethrowing keeps coroutine cancellation from being turned into a retryable error
            // response.
            if (t is CancellationException) throw t
            logError { t.toString() }
            result = fromThrowable(t)
            lastError = result.apiError
        }
        // There is no delay after the final attempt; with 3 attempts, only retryDelay(1) and
        // retryDelay(2) are used.
        val hasNext = index + 1 < attempts
        if (hasNext && config.useBackoff) {
            delay(retryDelayMillis(index + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }
    result.apiError = lastError
    return result
}
