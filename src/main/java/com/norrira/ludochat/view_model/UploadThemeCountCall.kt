/*
 * Fetches the uploaded theme count from the room gateway and retries failed or throwing calls up
 * to the configured limit, with optional backoff between attempts. The first successful response
 * returns at once. Otherwise the last response comes back with the last error attached, and that
 * error can first go to the error block on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.ext_fun.logError

/**
 * 获取已上传主题数量的网关调用。
 *
 * - 根据重试配置执行重试逻辑，并在需要时添加退避延迟。
 * - 出错时可多次尝试，全部失败后按需触发错误处理块。
 */
class UploadThemeCountCall(
    private val config: FetchPolicy,
    private val gatewayErrorHandler: DelegatingErrorListener,
    private val autoHandleError: Boolean,
) {
    suspend operator fun invoke(): ApiResponse<Int> {
        var lastResponse: ApiResponse<Int> = ApiResponse.empty()
        var lastError: ApiError? = null
        // Negative retry counts clamp to zero, so at least one call is always made; maxRetries of
        // 2 gives 3 attempts.
        val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
        repeat(totalAttempts) { attempt ->
            try {
                val response = RoomGatewayProtoRepository.getCustomThemeOpportunityCount()
                lastResponse = response
                if (response.isSuccess()) {
                    return response
                }
                // A failed response's message is either mapped from its code or kept as sent, and
                // originalMessage keeps the raw text.
                val mappedMessage = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                }
                lastError = ApiError(response.code, mappedMessage).apply {
                    originalMessage = response.message
                }
            } catch (error: Throwable) {
                // Cancellation is rethrown so a cancelled coroutine stops instead of counting as a
                // failed attempt.
                if (error is CancellationException) throw error

                logError(StackTraceLogger(error))
                lastResponse = fromThrowable(error)
                lastError = lastResponse.apiError
            }
            // Backoff runs only between attempts, never after the last, and its delay is keyed by
            // the next 1-based attempt number.
            val hasNextAttempt = attempt + 1 < totalAttempts
            if (hasNextAttempt && config.useBackoff) {
                val delayMillis = retryDelayMillis(attempt + 1)
                delay(delayMillis.milliseconds)
            }
        }
        if (autoHandleError) {
            withContext(Dispatchers.Main.immediate) {
                dispatchApiError(lastError, gatewayErrorHandler)
            }
        }
        lastResponse.apiError = lastError
        return lastResponse
    }
}
