/*
 * Runs the room action with code 1 against the room gateway, with bounded retries. It returns the
 * first successful response. If every attempt fails, it returns the last failure with its ApiError
 * attached. Both non-success responses and thrown exceptions become an ApiError.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.ranges.coerceAtLeast
import kotlin.time.Duration.Companion.milliseconds

suspend fun unJoinAndUnFollowSyncGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
): ApiResponse<String> {
    val api = RoomGatewayProtoRepository
    var lastResponse: ApiResponse<String> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // A negative maxRetries is clamped to 0, so there is always at least one attempt; for example,
    // maxRetries 2 gives 3 attempts.
    val attempts = (config.retryCount.coerceAtLeast(0)) + 1
    repeat(attempts) { i ->
        try {
            val resp = api.unJoinBar(roomId, 1)
            lastResponse = resp
            // This return exits the whole function from inside repeat, so a success never reaches
            // error dispatch.
            if (resp.isSuccess) return resp
            // 非异常错误也需要形成 ApiError，供自动处理使用
            val apiError = ApiError(resp.code, if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message)
            apiError.originalMessage = resp.message
            lastApiError = apiError
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of retrying.
            if (e is CancellationException) throw e
            logError { "syncPremiseGateway error: $e" }
            val r = fromThrowable<String>(e)
            lastResponse = r
            lastApiError = r.apiError
        }
        // 需要继续重试？仅在配置了回退时执行延迟
        if (i + 1 < attempts && config.useBackoff) {
            val delayMs = retryDelayMillis(i + 1)
            delay(delayMs.milliseconds)
        }
    }
    // 达到最大重试次数仍失败：若允许，统一处理错误
    if (autoHandError) {
        // The error is dispatched on the main dispatcher.
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The last error is attached even when autoHandError is false, so callers can inspect it.
    lastResponse.apiError = lastApiError
    return lastResponse
}
