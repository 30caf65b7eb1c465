/*
 * Requests the super-star recommendation switch from the room gateway, retrying on failure, and
 * returns the first successful response or the last failed one. Each failed attempt, whether a
 * non-success reply or a thrown exception, overwrites lastResponse and apiError, so only the final
 * attempt's error survives. Between attempts it can wait, and after the last failure it can
 * dispatch the error on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.InterposeRoomSuperStarReply

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 带重试机制的网关请求函数
 *
 * @param config 重试配置，包含最大重试次数、客户端响应码转译开关、延迟重试开关等
 * @param gatewayErrorIgnoreInternalHandle 错误处理回调，分发错误时一并传入
 * @param autoHandError 是否自动分发错误处理
 * @param target 新星推荐开关的目标值
 */
suspend fun syncPremiseGateway(config: FetchPolicy, gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?, autoHandError: Boolean, target: Boolean): ApiResponse<InterposeRoomSuperStarReply> {
    var lastResponse: ApiResponse<InterposeRoomSuperStarReply> = ApiResponse.empty()
    var apiError: ApiError? = null

    // A negative maxRetries is clamped to zero, so there is always at least one attempt;
    // maxRetries = 2 gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until totalAttempts) {
        try {
            lastResponse = RoomGatewayProtoRepository.interposeRoomSuperStarStatus(target)
            if (lastResponse.isSuccess) {
                return lastResponse
            }
            val code = lastResponse.code
            // 客户端响应码转译：useCodeMessage 决定是用 codeToMsg() 还是 message
            val message = if (config.useLocalErrorMessage) {
                lastResponse.codeToMsg()
            } else {
                lastResponse.message
            }
            apiError = ApiError(code, message).apply {
                originalMessage = lastResponse.message
            }
        } catch (e: Throwable) {
            // Rethrown so coroutine cancellation ends the loop instead of being logged and
            // retried.
            if (e is CancellationException) throw e
            logError(StackTracePrinter(e))
            val errorResponse = fromThrowable<InterposeRoomSuperStarReply>(e)
            lastResponse = errorResponse
            apiError = errorResponse.apiError
        }

        val isLastAttempt = attempt == totalAttempts - 1
        // Stops here so no delay follows the final attempt.
        if (isLastAttempt) break

        // 延迟重试：delayEnabled 决定是否在下一次请求前延迟
        if (config.useBackoff) {
            // The retry number starts at 1, so the first retry waits retryDelayMillis(1).
            val delayMs = retryDelayMillis(attempt + 1)
            delay(delayMs.milliseconds)
        }
    }

    // 所有重试均失败，autoHandError 时在主线程分发错误
    if (autoHandError) {
        // Main.immediate runs the dispatch without re-posting when the caller is already on the
        // main thread.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // Attaching the error lets the caller inspect it even when autoHandError is false.
    lastResponse.apiError = apiError
    return lastResponse
}
