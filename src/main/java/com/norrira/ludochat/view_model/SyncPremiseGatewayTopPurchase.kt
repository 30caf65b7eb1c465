/*
 * Calls the top-purchase gateway up to retryCount plus one times and returns the first successful
 * response at once. Each failed response or caught non-cancellation exception produces an ApiError
 * that replaces the previous one, so only the final failure is kept. After all attempts fail, that
 * error is optionally dispatched on the main thread, then attached to the last response, which is
 * returned.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 公共网关调用（置顶购买）：完整返回 [ApiResponse]，失败时把最后一次的错误写入 [ApiResponse.apiError]。
 *
 * - [gatewayErrorIgnoreInternalHandle]：分发错误时交给 [ApiErrorDispatcher] 的处理器。
 * - [autoHandError]：为 true 时在主线程经 [ApiErrorDispatcher] 分发错误；为 false 仅填充返回值。
 * - [config]：重试次数、是否使用本地错误文案、重试之间是否等待。
 */
 suspend fun syncPremiseGatewayTopPurchase(
        setTopId: Int,
        gatewayErrorIgnoreInternalHandle: DelegatingErrorListener? = null,
        autoHandError: Boolean = true,
        config: FetchPolicy,
    ): ApiResponse<Long> {
        val handler = gatewayErrorIgnoreInternalHandle
        var last: ApiResponse<Long> = ApiResponse.empty<Long>()
        var lastErr: ApiError? = null
        // Attempt count is never below one: retryCount 2 gives 3 attempts, and a negative value
        // gives 1.
        val max = config.retryCount.coerceAtLeast(0) + 1
        for (attempt in 0 until max) {
            try {
                val res = RoomGatewayProtoRepository.roomSetTopPurchase(setTopId)
                last = res
                if (res.isSuccess) {
                    return res
                }
                val code = res.code
                val message = if (config.useLocalErrorMessage) res.codeToMsg() else res.message
                // originalMessage keeps the server text even when a local message was chosen.
                lastErr = ApiError(code, message).also { it.originalMessage = res.message }
            } catch (th: Throwable) {
                // Cancellation is rethrown so a cancelled coroutine stops instead of being counted
                // as a failed attempt.
                if (th is CancellationException) throw th
                runInRelease(StackTracePrinter(th))
                last = fromThrowable(th)
                lastErr = last.apiError
            }
            // No wait follows the final attempt: with max 3, waits use retryDelayMillis(1) and
            // retryDelayMillis(2).
            if (attempt + 1 < max && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                lastErr?.let { err: ApiError ->
                    ApiErrorDispatcher.Instance.handler.handle(err, handler)
                }
            }
        }
        // Only reached after every attempt failed, because success returns inside the loop.
        last.apiError = lastErr
        return last
    }
