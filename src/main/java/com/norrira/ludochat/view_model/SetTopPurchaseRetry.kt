/*
 * Repeats a gateway set-top purchase request until it succeeds or attempts run out. The loop keeps
 * only the latest failed response and error. Any error dispatch happens once, after the loop.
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
import kotlin.math.max

/**
 * 置顶购买的网关同步执行体：按 [config] 的重试次数循环请求 roomSetTopPurchase，成功立即返回结果；
 * 失败时记录 apiError，并按 [config] 决定是否退避后重试（CancellationException 直接抛出）。
 * 循环结束后若 [autoHandError] 为真，在主线程把 apiError 连同 [gatewayErrorIgnoreInternalHandle] 派发出去，
 * 最后把 apiError 挂到结果上返回。
 */
private class SetTopPurchaseRetry(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    private val autoHandError: Boolean,
    private val setTopId: Int,
) {
    suspend fun run(): ApiResponse<Long> {
        // Negative retry counts are clamped, so retryCount -2 gives one attempt and retryCount 2
        // gives three.
        val safeRetryCount = max(config.retryCount, 0)
        val maxAttempts = safeRetryCount + 1
        var lastApiError: ApiError? = null
        // The loop always runs at least once and overwrites this, so the returned value is the
        // last attempt's response.
        var response: ApiResponse<Long> = ApiResponse.empty()
        for (attempt in 0 until maxAttempts) {
            try {
                response = RoomGatewayProtoRepository.roomSetTopPurchase(setTopId)
                if (response.isSuccess) {
                    return response
                }
                // Only the displayed message depends on useLocalErrorMessage; the server's own
                // message is always preserved in originalMessage.
                lastApiError = ApiError(response.code, if (config.useLocalErrorMessage) response.codeToMsg() else response.message).also {
                    it.originalMessage = response.message
                }
            } catch (e: Throwable) {
                // Rethrown so that coroutine cancellation stops the loop instead of being counted
                // as a failed attempt.
                if (e is CancellationException) {
                    throw e
                }
                runInRelease { e.printStackTrace() }
                response = fromThrowable(e)
                lastApiError = response.apiError
            }
            // No delay follows the final attempt: with three attempts, waits use
            // retryDelayMillis(1) and retryDelayMillis(2).
            val hasNextAttempt = attempt + 1 < maxAttempts
            if (hasNextAttempt && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1))
            }
        }
        if (autoHandError) {
            // Main.immediate runs the handler inline when already on the main thread.
            withContext(Dispatchers.Main.immediate) {
                lastApiError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        response.apiError = lastApiError
        return response
    }
}
