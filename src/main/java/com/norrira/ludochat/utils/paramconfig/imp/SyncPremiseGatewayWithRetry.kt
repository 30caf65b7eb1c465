/*
 * Requests the gateway's general parameter config up to retryCount + 1 times and returns the first
 * successful response at once. A non-success response or a thrown exception becomes the latest
 * result and error, with an optional backoff wait before the next attempt. After the final
 * failure, the last error can be handed to handleGatewayError on the main dispatcher, and it is
 * then attached to the returned response.
 */
package com.norrira.ludochat.utils.paramconfig.imp

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.ParamConfig
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import kotlin.time.Duration.Companion.milliseconds

/**
 * 从 RoomGatewayProtoRepository 获取接口调用主逻辑
 *
 */
suspend fun syncPremiseGatewayWithRetry(
    config: FetchPolicy = FetchPolicy.RetryCountPolicy(),
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener = DelegatingErrorListener.LOGCAT,
    autoHandError: Boolean = true
): ApiResponse<ParamConfig?> {
    var lastResult: ApiResponse<ParamConfig?> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative retryCount is clamped to zero, so one request is always made; retryCount 2 gives
    // 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until totalAttempts) {
        try {
            val result = RoomGatewayProtoRepository.getGeneralParamConfig()
            lastResult = result
            if (result.isSuccess) {
                return result
            }
            // 根据配置决定使用接口返回的错误消息还是本地资源
            val apiError = ApiError(
                code = result.code,
                message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message,
            )
            // Keeps the server's message even when the shown message comes from local resources.
            apiError.originalMessage = result.message
            lastError = apiError
        } catch (e: Throwable) {
            // Cancellation is rethrown so the caller's coroutine stops instead of counting as a
            // failed attempt.
            if (e is CancellationException) throw e
            runInRelease { printError(e) }
            lastResult = fromThrowable(e)
            lastError = lastResult.apiError
        }
        // 还有剩余次数且开启退避时，等待后再重试
        if (attempt < totalAttempts - 1 && config.useBackoff) {
            // The delay index starts at 1 for the wait after the first attempt, and no wait
            // follows the final attempt.
            val delayMs = retryDelayMillis(attempt + 1)
            delay(delayMs.milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            handleGatewayError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // Replaces the response's error with the one built here, so the caller sees the chosen
    // message.
    lastResult.apiError = lastError
    return lastResult
}
