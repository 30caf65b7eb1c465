/*
 * Requests the recommended room list from the gateway, trying up to maxRetries plus one times and
 * returning the first successful response at once. Each failed try overwrites the shared result
 * and apiError, so only the last failure is kept. After the final try, that error can be sent to
 * ApiErrorDispatcher on the main thread, and it is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.api.RoomGatewayProtoRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

/**
 * 通过网关请求推荐房间列表：失败时按配置重试（可带延迟），
 * 最终可在主线程交给 [ApiErrorDispatcher] 统一处理错误。
 */
internal suspend fun RoomHallViewModel.syncRecommendRoomList(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<List<RoomInfoModel>> {
    var result = ApiResponse.empty<List<RoomInfoModel>>()
    var apiError: ApiError? = null
    // A negative maxRetries is clamped to zero, so there is always at least one try; maxRetries =
    // 2 gives 3 tries.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { attemptIndex ->
        try {
            result = RoomGatewayProtoRepository.getRecommendRoomListInfo()
            // This return leaves the whole function from inside repeat, so a success skips error
            // dispatch.
            if (result.isSuccess) return result
            val code = result.code
            val message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            apiError = ApiError(code, message).also { err ->
                err.originalMessage = result.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried or
            // reported.
            if (e is CancellationException) throw e
            logError { e }
            result = fromThrowable(e)
            apiError = result.apiError
        }
        // There is no wait after the last try, and the delay index starts at 1 for the first
        // retry.
        if (attemptIndex + 1 < maxAttempts && config.useBackoff) {
            retryDelayMillis(attemptIndex + 1).milliseconds.let { kotlinx.coroutines.delay(it) }
        }
    }
    if (autoHandError) {
        // With immediate, the dispatch runs without re-dispatching when the caller is already on
        // the main thread.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    result.apiError = apiError
    return result
}
