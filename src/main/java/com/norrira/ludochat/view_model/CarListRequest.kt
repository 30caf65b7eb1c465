/*
 * Fetches car info from the room gateway with bounded retries. It returns the first successful
 * response, or once attempts run out, the last failed response carrying an ApiError. Each failed
 * attempt records either the gateway's error code or a converted exception, with optional backoff
 * waits between attempts. Error dispatch runs on the main thread only after the loop ends.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.CarInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * 请求 [RoomGatewayProtoRepository.getCarInfo]，失败时按 [config] 重试；
 * 全部失败后返回带 [ApiError] 的响应，[autoHandError] 为 true 时先在主线程分发该错误
 */
internal suspend fun requestCarInfo(
    config: FetchPolicy = FetchPolicy.RetryCountPolicy(),
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener? = null,
    autoHandError: Boolean = false
): ApiResponse<CarInfoModel> {
    var lastEmpty = ApiResponse.empty<CarInfoModel>()
    var apiError: ApiError? = null
    // Negative maxRetries is clamped so at least one attempt always runs; for example, maxRetries
    // 2 gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(totalAttempts) { attemptIndex ->
        try {
            val rsp = RoomGatewayProtoRepository.getCarList()
            if (rsp.isSuccess) {
                // This non-local return leaves repeat at once, so a success skips any remaining
                // attempts and the error dispatch.
                return rsp
            } else {
                lastEmpty = rsp
                val msg = if (config.useLocalErrorMessage) rsp.codeToMsg() else rsp.message
                apiError = ApiError(rsp.code, msg).apply {
                    this.originalMessage = rsp.message
                }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so it stops the coroutine instead of being reported and
            // retried like a network failure.
            if (e is CancellationException) throw e
            logError { e }
            lastEmpty = fromThrowable(e)
            apiError = lastEmpty.apiError
        }
        // 还有剩余次数时按退避间隔等待后重试
        if (attemptIndex + 1 < totalAttempts && config.useBackoff) {
            // The delay index is 1-based, so the wait after the first failed attempt uses
            // retryDelayMillis(1); no wait follows the final attempt.
            val delayMs = retryDelayMillis(attemptIndex + 1)
            delay(delayMs.milliseconds)
        }
    }
    // 在主线程分发最后一次的错误
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { err ->
                ApiErrorDispatcher.Instance.handler.handle(err, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The last recorded error overwrites apiError on the returned failed response.
    lastEmpty.apiError = apiError
    return lastEmpty
}
