/*
 * Requests a room by name and anno through the gateway repository, repeating failed attempts and
 * returning the first successful response. Each failure overwrites the kept response and error, so
 * only the last attempt's outcome is reported.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.QuickCreateRoomModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 带重试的同步房间方法
 *
 * @param config                       重试配置
 * @param gatewayErrorIgnoreInternalHandle 网关错误处理函数
 * @param autoHandError                是否自动通知错误处理函数
 * @return ApiResponse<QuickCreateRoomModel>
 */
private suspend fun syncRoomWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    name: String,
    anno: String,
): ApiResponse<QuickCreateRoomModel> {
    var finalResponse: ApiResponse<QuickCreateRoomModel> = ApiResponse.empty()
    var finalApiError: ApiError? = null

    // Negative retry counts are clamped, so there is always at least one attempt; retryCount 2
    // gives three attempts, numbered 0 to 2.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.createMyRoom(name,anno)
            finalResponse = response
            if (response.isSuccess) {
                return response
            }
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            finalApiError = ApiError(
                code = response.code,
                message = message,
            ).apply {
                originalMessage = response.message
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stays cancellable instead of counting it
            // as a failed attempt.
            if (t is CancellationException) throw t
            logError { "syncRoomWithRetry failed: $t" }
            // A thrown error becomes a response, so the caller gets an ApiResponse rather than an
            // exception.
            finalResponse = fromThrowable(t)
            finalApiError = finalResponse.apiError
        }
        // No delay follows the final attempt, since nothing comes after it.
        val isLast = attempt == maxAttempts - 1
        // 不延迟时直接进入下一次尝试
        if (isLast || !config.useBackoff) continue
        // The delay uses the next attempt's number, so the first wait is for attempt 1.
        val delayMs = retryDelayMillis(attempt + 1)
        delay(delayMs.milliseconds)
    }

    // 对网关层错误直接通知 UI
    if (autoHandError) {
        // Notification runs on the main dispatcher, without re-dispatching if already there.
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(finalApiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // The returned response carries the kept error, with the raw message in originalMessage.
    finalResponse.apiError = finalApiError
    return finalResponse
}
