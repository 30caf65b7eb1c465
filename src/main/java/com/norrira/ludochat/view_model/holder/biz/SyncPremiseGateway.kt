/*
 * Calls conveneRoomMember up to maxRetries plus one times and returns the first successful
 * response at once. A failed response or thrown error becomes an ApiError, optionally with a
 * translated message; cancellation is rethrown. When every attempt fails, the last error is
 * optionally dispatched on the main thread and attached to the last response.
 */
package com.norrira.ludochat.view_model.holder.biz

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.ext_fun.runOnMain
import com.norrira.ludochat.model.RoomMoreActionShopData
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.norrira.ludochat.view_model.ThrowablePrinter

internal suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener?,
    autoHandError: Boolean
): ApiResponse<Boolean> {
    var last = ApiResponse.empty<Boolean>()
    var lastError: ApiError? = null
    // Negative maxRetries clamps to zero, so at least one attempt always runs; maxRetries 2 gives
    // 3 attempts.
    val maxAttempts = kotlin.math.max(0, config.retryCount) + 1

    repeat(maxAttempts) { attemptIndex ->
        try {
            val r = RoomGatewayProtoRepository.conveneOpportunityRoomMember()
            last = r
            if (r.isSuccess) {
                return r
            }
            val translated = if (config.useLocalErrorMessage) r.codeToMsg() else r.message
            lastError = ApiError(r.code, translated).apply { originalMessage = r.message }
        } catch (t: Throwable) {
            // Rethrown so cancelling the coroutine stops the retries instead of being recorded as
            // a failure.
            if (t is CancellationException) throw t
            runOnMain(StackTracePrinter(t))
            last = fromThrowable(t)
            lastError = last.apiError
        }
        // No backoff delay follows the final attempt.
        val hasNext = attemptIndex + 1 < maxAttempts
        if (hasNext && config.useBackoff) {
            delay(retryDelayMillis(attemptIndex + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }

    last.apiError = lastError

    return last
}

/*
 * Calls the room more-action shop endpoint up to retryCount + 1 times and returns the first
 * successful response at once. Each failure, whether an error code or an exception, replaces the
 * stored response and last ApiError. Cancellation is rethrown rather than retried. After every
 * attempt fails, the last error may be dispatched before it is attached to the returned response.
 */
/**
 * 同步的请求 [com.norrira.ludochat.api.RoomGatewayProtoRepository.getRoomMoreActionShopData]
 */
internal suspend fun syncRoomMoreShopData(
    config: FetchPolicy,
    specialHandler: ApiErrorListener,
    autoHandError: Boolean
): ApiResponse<RoomMoreActionShopData> {
    var result: ApiResponse<RoomMoreActionShopData> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // Negative counts clamp to zero, so retryCount 2 gives 3 attempts and -1 gives exactly one.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    // 重试循环
    for (attempt in 0 until maxAttempts) {
        try {
            result = RoomGatewayProtoRepository.getRoomMoreActionShopData()

            if (result.isSuccess) {
                return result
            } else {
                // API 层的业务错误
                val msg = if (config.useLocalErrorMessage) {
                    result.codeToMsg()
                } else {
                    result.message
                }
                // 创建 ApiError，保留原始 message
                lastApiError = ApiError(result.code, msg).apply {
                    // Keeps the server's raw message even when msg was replaced by the code
                    // mapping.
                    originalMessage = result.message
                }
            }
        } catch (e: Throwable) {
            // 异常错误
            if (e is CancellationException) {
                // 同步方法中抛出取消异常？一般为调用者主动取消
                throw e
            }
            // Other exceptions are reported and turned into a failed response, so the loop
            // continues.
            logError(ThrowablePrinter(e))
            // 转换为 ApiResponse
            result = fromThrowable(e)
            lastApiError = result.apiError
        }

        // 如果这不是最后一次尝试，且配置了延迟，则等待
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            // No wait follows the final attempt, so with 3 attempts only retryDelayMillis(1) and
            // (2) are used.
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    // 所有尝试都失败了
    if (autoHandError) {
        // Dispatch runs on the main dispatcher, skipping the hop if already there, and only when
        // an error was recorded.
        withContext(Dispatchers.Main.immediate) {
            // 分发错误
            lastApiError?.let { apiError ->
                ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
            }
        }
    }

    // The returned response is the last attempt's, carrying the last recorded error.
    result.apiError = lastApiError
    return result
}
