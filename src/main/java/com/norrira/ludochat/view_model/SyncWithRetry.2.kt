/*
 * Fetches the room gateway reply, retrying failed attempts up to the configured count, and returns
 * the last response with its error attached. Each attempt either returns early on success or
 * records an ApiError, built from the reply code or from a caught exception. After the loop, when
 * autoHandError is set, any recorded error goes to the dispatcher on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.RoomComReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 同步数据（带重试机制）
 *
 * 当网络请求失败时自动重试，支持两种错误处理模式：
 * - **UI 模式**（[autoHandError] = true）：在主线程把错误分发给 [ApiErrorDispatcher]
 * - **静默模式**（[autoHandError] = false）：仅更新响应，不触发任何 UI 错误处理
 *
 * 最终错误以 [ApiResponse.apiError] 形式返回，供调用者判断成功/失败。
 *
 * @param config 重试配置
 * @param gatewayErrorIgnoreInternalHandle 错误分发时使用的处理器
 * @param autoHandError true=重试失败后自动分发到 UI 错误处理链；false=仅更新响应不触发 UI
 * @return 最终响应（成功时 isSuccess=true，失败时 apiError 非空）
 */
internal suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<RoomComReply> {
    var response = ApiResponse.empty<RoomComReply>()
    var apiError: ApiError? = null
    // A negative maxRetries still gives one attempt; for example, maxRetries 3 gives 4 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1 // 至少尝试 1 次

    for (attempt in 0 until totalAttempts) {
        try {
            response = RoomGatewayProtoRepository.deleteRoomThemeRedDot()
            if (response.isSuccess) return response

            apiError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) kotlin.run { response.codeToMsg() } else kotlin.run { response.message }
            ).also { it.originalMessage = response.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that cancelling the coroutine stops the retry loop.
            if (e is CancellationException) throw e
            logError { e }
            response = fromThrowable(e)
            apiError = response.apiError
        }

        // There is no delay after the final attempt. With 3 attempts, delays come only after
        // attempts 0 and 1, using retryDelayMillis(1) and then retryDelayMillis(2).
        if (attempt < totalAttempts - 1) {
            if (config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }
    }

    // 重试耗尽后的错误分发（autoHandError=true 时走 UI 处理链）
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // Attaches the error recorded by the last failed attempt.
    response.apiError = apiError
    return response
}
