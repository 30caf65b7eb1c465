/*
 * Fetches the user's country code from the gateway repository with up to retryCount extra
 * attempts, and returns the first successful response or else the last failed one. Cancellation is
 * rethrown, while other throwables become an error response. Each failed attempt records an
 * ApiError, which can be passed to the global dispatcher on the main thread and is attached to the
 * returned response.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 请求网关数据，失败时按 [FetchPolicy] 重试；[autoHandError] 为 true 时最后的错误交由全局调度处理。
 */
suspend fun syncPremiseGatewayWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<String> {
    var last: ApiResponse<String> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // A negative retryCount is clamped to zero, so there is at least one attempt; a retryCount of
    // 2 gives 3 attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(attempts) { index ->
        try {
            val r = RoomGatewayProtoRepository.getUserCountryCode()
            last = r
            if (r.isSuccess) {
                return r
            }
            lastApiError = ApiError(
                code = r.code,
                message = if (config.useLocalErrorMessage) r.codeToMsg() else r.message,
            ).apply { originalMessage = r.message }
        } catch (e: Throwable) {
            // Rethrowing lets coroutine cancellation stop the loop instead of counting as a failed
            // attempt.
            if (e is CancellationException) {
                throw e
            }
            runInRelease {
                e.printStackTrace()
            }
            last = fromThrowable(e)
            lastApiError = last.apiError
        }
        // No delay follows the final attempt; the delay uses the 1-based attempt number.
        if (index + 1 < attempts && config.useBackoff) {
            delay(retryDelayMillis(index + 1).milliseconds)
        }
    }
    val apiError = lastApiError
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            if (apiError != null) {
                ApiErrorDispatcher.Instance.handler.handle(apiError, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // Sets the returned response's apiError to the error from the last attempt.
    last.apiError = apiError
    return last
}
