/*
 * Requests the custom room theme for a shop and returns the first successful response, trying up
 * to the policy's retry count plus one times. Each failed response or thrown exception becomes an
 * ApiError. After the last failed attempt, the final error may be sent to the shared error handler
 * on the main thread, and it is attached to the last response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun syncShopThemeWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener?,
    autoHandError: Boolean,
    shopId: Int
):ApiResponse<Int>{
    var response: ApiResponse<Int> =ApiResponse.empty()
    var error: ApiError? = null
    // A negative retryCount is clamped to zero, so there is at least one attempt; for example,
    // retryCount 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    // 循环重试请求
    repeat(maxAttempts) { attempt ->
        try {
            // 发送数据拉取请求
            response = RoomGatewayProtoRepository.usedRoomCustomThemeByShopId(shopId)

            // 检查响应是否成功
            if (response.isSuccess) {
                return response
            } else {
                // 将失败响应转换为统一错误对象，便于后续错误处理
                val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                val apiError = ApiError(response.code, message)
                apiError.originalMessage = response.message
                error = apiError
            }
        } catch (e: Throwable) {
            if (e is CancellationException) {
                // Cancellation is rethrown so the coroutine stops instead of counting it as a
                // failed attempt.
                throw e
            }
            // 异常处理，转换为统一错误对象
            runInRelease { e.printStackTrace() }
            response = fromThrowable(e)
            error = response.apiError
        }
        // 未到最后一次重试且启用退避策略时，延迟等待
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            // No delay follows the last attempt; after attempt index 0, the wait is the one
            // computed for retry 1.
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    // 根据配置决定是否自动处理错误
    if (autoHandError) {
        // The handler runs on the main dispatcher, without re-dispatching if the caller is already
        // there.
        withContext(Dispatchers.Main.immediate) {
            error?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // Replaces the last response's own apiError with the error recorded by the final attempt.
    response.apiError = error
    return response
}
