/*
 * Sends a rank-setting update through the gateway repository, retrying up to the configured count
 * and returning at once on the first success. Each failure, whether an unsuccessful response or a
 * thrown exception, replaces the kept response and ApiError, so only the last attempt's outcome
 * survives. Once every attempt has failed, the error can be dispatched on the main thread, and it
 * is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

// 设置排行数量限制，失败时按配置重试
suspend fun rankCountLimitCall(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    settingValue: Int
) : ApiResponse<Int> {
    var response = ApiResponse.empty<Int>()
    var apiError: ApiError? = null
    // Negative retry counts clamp to zero, so at least one call is always made; maxRetries 2 gives
    // 3 attempts, index 0 to 2.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { index ->
        try {
            response = RoomGatewayProtoRepository.roomGeneralSettings(
                2,
                settingValue
            )
            //成功
            if (response.isSuccess) return response
            val rawCode = response.code
            val displayMessage = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            apiError = ApiError(
                rawCode,
                displayMessage
            ).apply {
                // 保留原始服务端消息
                originalMessage = response.message
            }
        }catch (throwable: Throwable){
            // Cancellation is rethrown so the coroutine stops instead of being treated as a
            // retryable failure.
            if (throwable is CancellationException) throw throwable
            // 记录每次失败
            logError { "rankCountLimitCall failed: ${throwable.message}" }
            // 更新响应和错误
            response = fromThrowable<Int>(throwable)
            apiError = response.apiError
        }
        // With 3 attempts, index 2 is last and gets no delay, so the waits are retryDelayMillis(1)
        // and retryDelayMillis(2), taken after index 0 and index 1.
        val isLastAttempt = index + 1 >= maxAttempts
        // 未开启延时时直接进行下一次尝试
        val shouldDelay = !isLastAttempt && config.useBackoff
        if (!shouldDelay) {
            return@repeat
        }

        // 按配置在重试前延时
        delay(retryDelayMillis(index + 1).milliseconds)
    }
    // dispatch 错误（如果允许）
    if (autoHandError) {
        // 在主线程调度错误处理
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { err ->
                ApiErrorDispatcher.Instance.handler.handle(err, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // 返回前把 apiError 注入 response
    response.apiError = apiError
    // Reached only after every attempt failed, so the response carries the last failure's error.
    return response
}
