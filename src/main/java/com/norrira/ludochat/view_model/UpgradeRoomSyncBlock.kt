/*
 * Upgrades a room through the gateway, retrying up to the configured count and returning the first
 * successful response. Non-success responses and thrown exceptions both replace the kept response
 * and the last error, so after every attempt fails the caller gets the final attempt's response
 * carrying that error.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.ext_fun.toIntOrZero
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * upgrade room 的网关同步调用，按配置重试，失败时记录最后一次错误。
 */
internal suspend fun upgradeRoomSync(
    config: FetchPolicy,
    errorListener: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    type: String,
): ApiResponse<Long> {
    var finalResp: ApiResponse<Long> = ApiResponse.empty()
    var lastError: ApiError? = null
    // Negative retry counts clamp to zero, so there is always one attempt; retryCount 2 gives 3
    // attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            finalResp = RoomGatewayProtoRepository.upgradeRoom(roomId, type.toIntOrZero())
            if (finalResp.isSuccess) return finalResp
            val msg = if (config.useLocalErrorMessage) finalResp.codeToMsg() else finalResp.message
            lastError = ApiError(finalResp.code, msg).also { it.originalMessage = finalResp.message }
        } catch (t: Throwable) {
            // Rethrow cancellation so the catch-all does not swallow it and keep retrying a
            // cancelled coroutine.
            if (t is CancellationException) throw t
            runInRelease { t.printStackTrace() }
            finalResp = fromThrowable(t)
            lastError = finalResp.apiError
        }
        // The delay index starts at 1, and there is no wait after the final attempt.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    // The error is reported once, after all attempts, on the main dispatcher.
    if (autoHandError) withContext(Dispatchers.Main.immediate) { dispatchApiError(lastError, errorListener) }
    finalResp.apiError = lastError
    return finalResp
}
