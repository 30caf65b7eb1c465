/*
 * Fetches the room gift update, retrying failed responses and thrown errors with optional backoff,
 * then optionally dispatches the last error on the main thread and returns the last response with
 * that error attached.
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
import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 检查房间礼物更新，支持重试和错误处理
 *
 * @param config 重试配置
 * @param gatewayErrorIgnoreInternalHandle 网关错误处理器
 * @param autoHandError 是否自动处理错误
 * @return API响应结果
 */
private suspend fun checkUpdateGiftWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<Boolean> {
    var lastResponse: ApiResponse<Boolean> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative retry count is clamped to zero so at least one attempt runs; a retry count of 2
    // gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attempt ->
        try {
            val response = RoomGatewayProtoRepository.checkUpdateAllGift()

            if (response.isSuccess()) {
                lastResponse = response
                // This returns from the whole function on the first success, skipping later
                // attempts and any error dispatch.
                return response
            }

            lastResponse = response
            lastError = ApiError(
                code = response.code,
                message = response.message.let {
                    // The message is either the code-mapped text or the server's text, while
                    // originalMessage always keeps the server's text.
                    if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                }
            ).apply {
                originalMessage = response.message
            }

        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being logged and retried.
            if (e is CancellationException) throw e

            logError(StackTracePrinter(e))
            lastResponse = fromThrowable(e)
            lastError = lastResponse.apiError
        }

        // There is no wait after the final attempt, and backoff gets the 1-based retry number.
        if (attempt < maxAttempts - 1) {
            if (config.useBackoff) {
                delay(
                    retryDelayMillis(attempt + 1)
                        .toDuration(DurationUnit.MILLISECONDS)
                )
            }
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // This is reached only when no attempt succeeded, so the returned response carries the last
    // attempt's error.
    lastResponse.apiError = lastError
    return lastResponse
}
