/*
 * Fetches the custom-theme upload opportunity count from the gateway, retrying on failure. Each
 * attempt records the latest response and, for a server failure, builds an ApiError; thrown errors
 * other than cancellation become a response too. The first successful response is returned at
 * once; otherwise the last response is returned with the last error attached, optionally
 * dispatched first on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 拉取自定义主题上传机会次数：
 * - policy.retryCount     ：失败时最多再重试 N 次
 * - policy.useBackoff     ：重试之间按 retryDelayMillis 等待
 * - policy.useLocalErrorMessage：错误文案用 codeToMsg 的本地化文案
 * - autoHandError         ：最终失败时在主线程分发错误
 *
 * 服务器返回失败时 `originalMessage` 为服务器原始文案。
 */
suspend fun fetchUploadThemeCount(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<Int> {
    val policy = config
    var lastResp: ApiResponse<Int> = ApiResponse.empty()
    var lastError: ApiError? = null
    // Negative retry counts are clamped, so at least one attempt always runs; retryCount 2 gives 3
    // attempts.
    val maxAttempts = policy.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    val block: suspend () -> ApiResponse<Int> = {
        lastResp = RoomGatewayProtoRepository.getCustomThemeOpportunityCount()
        if (lastResp.isSuccess()) {
            lastResp
        } else {
            val msg = if (policy.useLocalErrorMessage) lastResp.codeToMsg() else lastResp.message
            lastError = ApiError(
                code = lastResp.code,
                message = msg
            ).also { it.originalMessage = lastResp.message }
            lastResp
        }
    }
    while (attempt < maxAttempts) {
        try {
            val r = block()
            if (r.isSuccess()) {
                return r
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being retried.
            if (e is CancellationException) throw e
            runInRelease(StackTracePrinter(e))
            lastResp = fromThrowable(e)
            lastError = lastResp.apiError
        }
        // The attempt count is incremented before the backoff check, so no delay follows the final
        // attempt.
        attempt++
        if (attempt < maxAttempts && policy.useBackoff) delay(retryDelayMillis(attempt))
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(
                lastError, gatewayErrorIgnoreInternalHandle
            )
        }
    }
    // Whichever failure came last, server-returned or thrown, supplies the attached error.
    lastResp.apiError = lastError
    return lastResp
}
