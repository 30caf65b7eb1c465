/*
 * Fetches the shop-time response from the room gateway repository, retrying up to the configured
 * count. Each attempt either returns a successful response at once or records an ApiError from a
 * business failure or a thrown exception, optionally pausing before the next attempt. Once
 * attempts run out, the last error can be sent to the shared dispatcher on the main thread, then
 * attached to the last response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomMyThemeModel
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

// ─────────────────────────────────────────────
//  参数：
//    config                           — 重试配置
//    gatewayErrorIgnoreInternalHandle — 特殊错误处理器
//    autoHandError                    — 是否自动处理错误
//    getShopTime                      — 传给仓库请求的时间参数
// ─────────────────────────────────────────────
suspend fun fetchMyThemeList(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    getShopTime: Long
): ApiResponse<RoomMyThemeModel> {
    var lastResponse: ApiResponse<RoomMyThemeModel> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative maxRetries is clamped to 0, so there is at least one attempt; maxRetries = 2
    // gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.getMyThemeList(getShopTime)
            lastResponse = response

            if (response.isSuccess) {
                // This returns before the error dispatch and the apiError assignment, so a success
                // is passed back untouched.
                return lastResponse   // ✅ 成功直接返回
            }

            // 业务失败
            val displayMsg = when {
                // With showCodeMessage, the shown text comes from the code mapping, while
                // originalMessage keeps the server text.
                config.useLocalErrorMessage -> response.codeToMsg()
                else                   -> response.message
            }
            apiError = ApiError(
                code = response.code,
                message = displayMsg
            ).also { it.originalMessage = response.message }

        } catch (e: Throwable) {
            // Cancellation is rethrown so it stops the loop instead of being retried or reported.
            if (e is CancellationException) throw e
            logError { e.stackTraceToString() }
            val errorResp  = fromThrowable<RoomMyThemeModel>(e)
            lastResponse   = errorResp
            apiError       = errorResp.apiError
        }

        // 最后一次重试后不再等待
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            // The delay index starts at 1. With 3 attempts, the waits are retryDelay(1) and
            // retryDelay(2), and there is none after the last attempt.
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    // ── 如果有错误，统一交给调度器处理 ──────────────────────────
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // The recorded error overwrites apiError on the last response, whether that came from the
    // repository or from an exception.
    lastResponse.apiError = apiError
    return lastResponse

}
