/*
 * Calls the gift-availability check up to retryCount + 1 times and returns the first successful
 * response straight away. Each failed response or thrown exception is recorded as the latest
 * result and error. Calls are optionally separated by a delay. If every attempt fails, the last
 * error can be handed to the main thread, and the last result is returned carrying that error.
 */
package com.norrira.ludochat.ui.dialog.pchat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import kotlin.time.Duration.Companion.milliseconds

/**
 * 按重试配置请求网关，成功时直接返回结果
 * 全部失败后返回最后一次结果，并附带对应的错误
 *
 * @param config 重试配置
 * @param gatewayErrorIgnoreInternalHandle 忽略内部错误处理的网关错误处理器
 * @param autoHandError 是否自动处理错误
 */
suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<Boolean> {
    var lastResult: ApiResponse<Boolean> = ApiResponse.empty()
    var lastError: ApiError? = null
    // Negative retry counts are clamped, so at least one call is always made; for example,
    // retryCount 2 gives 3 attempts and -1 gives 1.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attempt ->
        try {
            lastResult = RoomGatewayProtoRepository.checkUpdatePGift()
            if (lastResult.isSuccess) {
                // repeat is inline, so this returns from syncPremiseGateway itself and skips the
                // remaining attempts and the error handling.
                return lastResult
            }

            val code = lastResult.code
            val message = if (config.useLocalErrorMessage) lastResult.codeToMsg() else lastResult.message
            lastError = ApiError(code, message).apply {
                // The raw server message is kept even when the displayed message comes from the
                // code mapping.
                originalMessage = lastResult.message
            }
        } catch (error: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting it as a failed
            // attempt and retrying.
            if (error is CancellationException) throw error
            logError { error.toString() }
            val response = fromThrowable<Boolean>(error)
            lastResult = response
            lastError = response.apiError
        }

        // 仅在还有下一次尝试时等待
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            // The retry number passed here is 1-based, so the wait before the second call uses 1.
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        // Error handling runs on the main dispatcher; immediate skips re-dispatch when the caller
        // is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            reportApiError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }

    lastResult.apiError = lastError
    return lastResult
}
