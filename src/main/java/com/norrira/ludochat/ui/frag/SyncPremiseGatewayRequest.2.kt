/*
 * Runs a premise request through RoomGatewayProtoRepository and retries it until one attempt
 * succeeds or the attempts run out. The first success is returned unchanged. After the last
 * failure, the error from that attempt is kept in resultApiError. If autoHandError is set, that
 * error is sent to ApiErrorDispatcher on the main thread and then attached to the returned result.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInDebug
import com.norrira.ludochat.ext_fun.toLongSafely
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorDispatcher

import java.util.concurrent.CancellationException

import kotlin.ranges.coerceAtLeast
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 轻量请求执行器：负责执行请求、重试、错误分发
 */
class SyncPremiseGatewayRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val model: RoomInfoModel?,
    private val url: String,
) {
    suspend operator fun invoke(): ApiResponse<String> {
        // 声明在函数作用域，保证循环外能访问
        var resultApiError: ApiError? = null
        var result: ApiResponse<String> = ApiResponse.empty()

        // A negative retry count becomes 0, so at least one attempt always runs; for example,
        // retryCount 2 gives 3 attempts.
        val maxRetries = config.retryCount.coerceAtLeast(0)
        val totalAttempts = maxRetries + 1 // 1 次首试 + N 次重试

        repeat(totalAttempts) { attempt ->
            // 本次尝试的错误
            var attemptApiError: ApiError? = null
            try {
                // A null model or barid falls back to room id 0L.
                result = RoomGatewayProtoRepository.requestPremise(
                    model?.barid?.toLongSafely() ?: 0L,
                    5,
                    url
                )

                // 成功直接返回
                if (result.isSuccess()) {
                    // This is a non-local return from the inline repeat, so it leaves invoke
                    // directly, skipping error dispatch and the apiError assignment.
                    return result
                }

                // 业务错误：提取错误
                val businessApiError = ApiError(
                    result.code,
                    if (config.useLocalErrorMessage) result.codeToMsg() else result.message,
                )
                // The raw server message is kept even when codeToMsg replaced the display text.
                businessApiError.originalMessage = result.message
                attemptApiError = businessApiError

            } catch (e: Throwable) {
                // 关键：不要吞掉 CancellationException
                if (e is CancellationException) {
                    // Cancellation is rethrown so it stops the loop instead of becoming an error
                    // response that would be retried.
                    throw e
                }

                runInDebug { e.printStackTrace() }
                // 异常：通过统一工具转换为错误响应
                val errorResponse: ApiResponse<String> = fromThrowable(e)
                result = errorResponse
                attemptApiError = errorResponse.apiError
            }

            // 统一保存当前错误
            resultApiError = attemptApiError

            // 还有下一次尝试且配置要求等待时才延迟
            val canRetry = attempt + 1 < totalAttempts && config.useBackoff
            if (!canRetry) {
                // This only skips the delay; the next attempt still runs immediately when
                // delayBeforeRetry is false.
                return@repeat
            }

            // 退避延迟
            val delay = retryDelayMillis(attempt + 1)
            // Failing attempt 0 waits retryDelayMillis(1), attempt 1 waits retryDelayMillis(2),
            // and so on.
            delay(delay.toDuration(DurationUnit.MILLISECONDS))
        }

        // 错误分发
        if (autoHandError) {
            // Using immediate avoids a re-dispatch when the caller is already on the main thread.
            withContext(Dispatchers.Main.immediate) {
                resultApiError?.let { error ->
                    ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
                }
            }
        }

        // 把 apiError 填进去再返回
        result.apiError = resultApiError

        return result
    }
}
