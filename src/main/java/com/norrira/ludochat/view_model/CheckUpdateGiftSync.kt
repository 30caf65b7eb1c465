/*
 * Runs the gift-update check from the room gateway repository up to one plus the configured retry
 * count times, optionally pausing between tries, and stops at the first success. Each failure
 * replaces the kept response and API error, so only the final attempt's outcome survives. When
 * auto-handling is on, that error is dispatched on the main thread.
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
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 按配置的重试策略检查礼物更新，全部失败时返回带有 API 错误的最后一次结果。
 */
internal suspend fun syncGiftWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean
): ApiResponse<Boolean> {
    var lastResponse: ApiResponse<Boolean> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // A negative retry count is treated as zero, so there is always one attempt; a retry count of
    // 2 gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(totalAttempts) { attemptIndex ->
        try {
            val fetchState = RoomGatewayProtoRepository.checkUpdateAllGift()
            lastResponse = fetchState
            if (fetchState.isSuccess) {
                // Because repeat is inline, this leaves the whole function, skipping the error
                // dispatch.
                return fetchState
            }

            val errorMessage = if (config.useLocalErrorMessage) {
                fetchState.codeToMsg()
            } else {
                fetchState.message
            }
            lastApiError = ApiError(fetchState.code, errorMessage).apply {
                originalMessage = fetchState.message
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so it stops the loop instead of counting as a failed
            // attempt.
            if (throwable is CancellationException) throw throwable
            runInRelease { throwable.printStackTrace() }
            val errorResponse = fromThrowable<Boolean>(throwable)
            lastResponse = errorResponse
            lastApiError = errorResponse.apiError
        }

        // There is no wait after the last attempt; the delay uses the next attempt's 1-based
        // number, e.g. retryDelayMillis(1) after the first failure.
        if (attemptIndex + 1 < totalAttempts && config.useBackoff) {
            val retryDelay = retryDelayMillis(attemptIndex + 1).milliseconds
            delay(retryDelay)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastApiError, gatewayErrorIgnoreInternalHandle)
        }
    }

    lastResponse.apiError = lastApiError
    return lastResponse
}
