/*
 * Calls the gateway's more-shop fetch up to retryCount+1 times and returns the first successful
 * response at once. Each failed response, or each exception other than cancellation, becomes the
 * latest response and ApiError, with an optional delay before the next attempt. After the last
 * failure it can report that error on the main thread, then returns the last response carrying it.
 */
package com.norrira.ludochat.view_model.holder.biz

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomMoreActionShopData
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.dispatchApiError
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.ext_fun.runOnMain

/**
 * 带重试的商店数据获取。
 *
 * 逻辑：
 * - 成功 → 立即返回
 * - 失败 → 重试，最多 [config.retryCount] 次
 * - 最终失败 → [autoHandError] 控制是否在主线程处理错误，返回失败响应
 *
 * 注意：捕获所有 Throwable，但 CancellationException 会继续向上传播。
 */
suspend fun fetchMoreShopDataWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<RoomMoreActionShopData> {
    var lastResp: ApiResponse<RoomMoreActionShopData> = ApiResponse.empty()
    var lastError: ApiError? = null
    // Negative retry counts are clamped to zero, so at least one attempt runs; retryCount 2 gives
    // 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attempt ->
        try {
            val response: ApiResponse<RoomMoreActionShopData> =
                RoomGatewayProtoRepository.getRoomMoreActionShopData()
            if (response.isSuccess) return response

            // The config decides whether the message comes from the code mapping or from the raw
            // text, and the raw text is still kept as originalMessage.
            val msg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            lastError = ApiError(response.code, msg).apply { originalMessage = response.message }
            lastResp = response
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the enclosing coroutine stops instead of retrying.
            if (throwable is CancellationException) throw throwable

            runOnMain { StackTracePrinter(throwable).invoke() }

            // 将异常转换为失败响应
            lastResp = fromThrowable(throwable)
            lastError = lastResp.apiError
        }

        // No delay follows the last attempt, and getRetryDelay gets the 1-based retry number, for
        // example 1 after the first attempt.
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            val delayMs = retryDelayMillis(attempt + 1).milliseconds
            delay(delayMs)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }

    // 将最后的错误写入响应
    lastResp.apiError = lastError
    return lastResp
}
