/*
 * Fetches a shop's custom room theme, retrying up to retryCount extra times with optional backoff,
 * and returns the first successful response right away. Each failed attempt, whether a non-success
 * response or a thrown error, replaces the stored last response and error. After the final
 * attempt, the last error is dispatched on the main thread when autoHandError is set, then
 * attached to the returned response.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

/**
 * 拉取自定义主题信息，按 [FetchPolicy.retryCount] 重试。
 *
 * **错误处理**：[autoHandError] 为 `true` 时，在主线程把最终错误交给 [ApiErrorDispatcher]，
 * 并带上 [gatewayErrorIgnoreInternalHandle]；为 `false` 不自动处理。
 */
suspend fun fetchCustomThemeWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    shopId: Int
): ApiResponse<Int> {
    var lastBiz = ApiResponse.empty<Int>()
    var lastApi: ApiError? = null
    // A negative retryCount is clamped to zero, so retryCount 2 gives three attempts and -1 gives
    // one.
    repeat(maxOf(0, config.retryCount) + 1) { index ->
        try {
            val element = RoomGatewayProtoRepository.usedRoomCustomThemeByShopId(shopId)
            if (element.isSuccess()) {
                return element
            }
            lastBiz = element
            lastApi = ApiError(
                element.code,
                if (config.useLocalErrorMessage) element.codeToMsg() else element.message
            ).apply { originalMessage = element.message }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being counted as a failed
            // attempt.
            throw e
        } catch (e: Throwable) {
            runInRelease(StackTraceLogger(e))
            lastBiz = fromThrowable(e)
            lastApi = lastBiz.apiError
        }
        // There is no delay after the last attempt; with retryCount 2, index 2 is the last.
        val isLast = index == maxOf(0, config.retryCount)
        if (!isLast && config.useBackoff) {
            delay(retryDelayMillis(index + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastApi?.let { err ->
                ApiErrorDispatcher.Instance.handler.handle(err, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // The error is attached even when autoHandError is false, so callers can still read it.
    lastBiz.apiError = lastApi

    return lastBiz
}
