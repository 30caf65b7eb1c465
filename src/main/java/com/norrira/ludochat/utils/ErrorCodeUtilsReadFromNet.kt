/*
 * Loads the error-code list through the gateway repository, trying up to maxRetries plus one times
 * and returning at once on the first success. Each failed attempt, whether an unsuccessful
 * response or a thrown exception, replaces the ApiError kept from the previous attempt. Optional
 * backoff runs between attempts but never after the last one. When every attempt fails, the last
 * error can be dispatched on the main thread, and it is attached to the returned response.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.ErrorModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.norrira.ludochat.network.DelegatingErrorListener

/**
 * 从网络读取错误码列表，失败时按配置重试，并可选地在主线程统一处理错误。
 */
suspend fun readFromNetWithRetry(
    config: FetchPolicy,
    specialHandler: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<List<ErrorModel>> {

    // ---- 默认返回值 ----
    var response: ApiResponse<List<ErrorModel>> = ApiResponse.empty()

    // 默认错误（仅在失败时使用）
    var apiError: ApiError? = null

    // Negative retry counts are clamped, so there is always at least one attempt; maxRetries 2
    // gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    // -------------------------
    // 重试循环
    // -------------------------
    for (attempt in 0 until maxAttempts) {

        // Reset on every pass so only this attempt's exception is handled below.
        var error: Throwable? = null

        try {
            // 👉 网络请求
            response = RoomGatewayProtoRepository.getWebErrorCode2()

            if (response.isSuccess) {
                // Success skips backoff, error dispatch and the apiError overwrite.
                return response
            }

            val errorMsg = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }

            apiError = ApiError(response.code, errorMsg)
                .apply {
                    // Keeps the raw server text even when errorMsg was mapped from the code.
                    originalMessage = response.message
                }
        } catch (e: Throwable) {
            error = e
        }

        if (error != null) {
            // Rethrown so coroutine cancellation ends the loop instead of counting as a failed
            // attempt.
            if (error is CancellationException) throw error

            // 👉 网络异常处理
            logError { error.toString() }

            // The converted response replaces any earlier one, and its apiError becomes the
            // current error.
            response = fromThrowable(error)
            apiError = response.apiError
        }

        // ---- 统一延迟 + 最后一次不延迟 ----
        val isLastAttempt = attempt == maxAttempts - 1
        if (!isLastAttempt && config.useBackoff) {
            // One-based index: after attempt 0 the delay for retry 1 is requested.
            val backoff = retryDelayMillis(attempt + 1)
            delay(backoff.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    // -------------------------
    // 自动处理错误
    // -------------------------
    if (autoHandError) {
        // Immediate dispatch runs inline when the caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
            }
        }
    }

    // Whatever the response held, it leaves with the last attempt's error.
    response.apiError = apiError

    // ---- 返回真实结果（可能是 failed）----
    return response
}
