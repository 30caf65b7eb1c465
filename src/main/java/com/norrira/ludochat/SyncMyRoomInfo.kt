/*
 * Fetches the user's own room list through a bounded retry loop. Failed responses and thrown
 * exceptions both become an ApiError, with an optional wait between attempts. After the final
 * failure the error can be dispatched on the main thread, and the last response is returned with
 * it attached.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 同步拉取【我的房间】信息，失败时按 [config] 重试；
 * 最终失败且 [autoHandError] 为 true 时，在主线程用 [specialHandler] 分派错误。
 *
 * @param specialHandler 服务端自定义错误码的处理方式。
 */
suspend fun syncMyRoomInfo(
    config: FetchPolicy = FetchPolicy.RetryCountPolicy(),
    specialHandler: ApiErrorListener,
    autoHandError: Boolean = true,
): ApiResponse<List<RoomInfoModel>> {
    var lastResponse: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative maxRetries is clamped to zero, so at least one attempt always runs; maxRetries 2
    // gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attempt ->
        try {
            val response = RoomGatewayProtoRepository.myRoomInfo()
            lastResponse = response
            // The first success returns at once, skipping any delay and error dispatch.
            if (response.isSuccess) return response

            val code = response.code
            val systemMsg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            lastError = ApiError(code, systemMsg).apply { originalMessage = response.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than retrying it as a network
            // failure.
            if (e is CancellationException) throw e
            logError { "syncMyRoomInfo error: ${e.message}" }
            lastResponse = fromThrowable(e)
            lastError = lastResponse.apiError
        }
        // No wait follows the final attempt. The wait after the first attempt uses backoff index
        // 1.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            val delayMs = retryDelayMillis(attempt + 1)
            delay(delayMs.milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { err -> ApiErrorDispatcher.Instance.handler.handle(err, specialHandler) }
        }
    }
    // The error is attached here so callers who disable autoHandError can still inspect it.
    lastResponse.apiError = lastError
    return lastResponse
}
