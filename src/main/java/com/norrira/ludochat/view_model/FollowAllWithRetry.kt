/*
 * Retries a follow-all gateway request until an attempt succeeds or the attempts run out. Each
 * failed response or thrown exception becomes an ApiError. Only the last error is kept; it is
 * optionally dispatched on the main thread and then attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease as reportInBackground
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * 按 [config] 重试请求 [barIds] 的关注信息；失败时记录最后一次错误，
 * 并在 [autoHandleError] 为 true 时于主线程分发该错误。
 */
suspend fun followAllWithRetry(
    config: FetchPolicy,
    specialHandler: ApiErrorListener,
    autoHandleError: Boolean,
    barIds: String,
): ApiResponse<Int> {
    var result: ApiResponse<Int> = ApiResponse.Companion.empty()
    var lastApiError: ApiError? = null

    // A negative maxRetries is clamped so one attempt always runs; maxRetries 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            result = RoomGatewayProtoRepository.getFollowAll(barIds);
            if (result.isSuccess) {
                return result
            }
            val code = result.code
            // Overwritten on every failure, so only the final attempt's error survives.
            lastApiError = ApiError(
                code,
                if (config.useLocalErrorMessage) result.codeToMsg() else result.message,
            ).apply {
                originalMessage = result.message
            }
        } catch (t: Throwable) {
            // Catching Throwable would otherwise swallow coroutine cancellation.
            if (t is CancellationException) {
                // 让 CancellationException 自然传播
                throw t
            }
            reportInBackground(StackTraceLogger(t))
            result = fromThrowable(t)
            lastApiError = result.apiError
        }

        // 不等待时直接进入下一次尝试
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            // Skipped after the last attempt; the first wait uses index 1.
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandleError) {
        // Dispatch switches to the main thread.
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
            }
        }
    }
    // Attached whether or not it was dispatched.
    result.apiError = lastApiError
    return result
}
