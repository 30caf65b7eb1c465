/*
 * Fetches the room lock list with bounded retries, turning each unsuccessful response or thrown
 * exception into an ApiError. The last attempt's response is returned with that error attached,
 * and the error is optionally dispatched on the main thread first.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RoomLockModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 获取房间上锁列表。失败时按 [config] 重试;全部失败且 [autoHandError] 为 true 时,
 * 在主线程把最后一次的 [ApiError] 交给全局错误分发器处理。
 *
 * @param shopType 透传给 [RoomGatewayProtoRepository.getRoomLockList]
 * @return 成功的响应,或带有最后一次错误的响应
 */
suspend fun getRoomLockListSync(
    shopType: Int,
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<RoomLockModel> {
    var response: ApiResponse<RoomLockModel> = ApiResponse.empty()
    var apiError: ApiError? = null
    // 首次请求 + 重试次数
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    // With retryCount 2 the loop makes up to 3 calls, while a negative count is clamped so exactly
    // one call is made.
    while (attempt < maxAttempts) {
        try {
            response = RoomGatewayProtoRepository.getRoomLockList(shopType)
            if (response.isSuccess) {
                // A success returns at once, with no error attached and nothing dispatched.
                return response
            }
            val code = response.code
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            val error = ApiError(code, message)
            error.originalMessage = response.message
            apiError = error
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried as a
            // network failure.
            if (e is CancellationException) {
                throw e
            }
            logError { "getRoomLockList failed: $e" }
            val errorResponse = fromThrowable<RoomLockModel>(e)
            response = errorResponse
            apiError = errorResponse.apiError
        }
        // The delay runs only between attempts, never after the last one, so 3 attempts wait
        // retryDelayMillis(1) and then retryDelayMillis(2).
        attempt++
        if (attempt < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }
    if (autoHandError) {
        // Main.immediate skips re-posting when already on the main thread, and a null apiError
        // dispatches nothing.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // The error is attached whether or not it was dispatched, so callers can still see why every
    // attempt failed.
    response.apiError = apiError
    return response
}
