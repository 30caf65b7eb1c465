/*
 * Calls the room gateway's upgradeRoom for a room and type, repeating the call until it succeeds
 * or the attempts run out. Each failure, whether an unsuccessful response or a thrown exception,
 * becomes the latest response and error, with an optional backoff wait between attempts. After the
 * last failure the error can be shown on the main thread, and the final response is returned
 * carrying that error.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 同步 premise 网关调用，支持重试机制
 */
internal suspend fun syncPremiseGatewayWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    type: Int
): ApiResponse<Long> {
    var lastResponse = ApiResponse.empty<Long>()
    var lastError: ApiError? = null

    // A negative retry count is clamped so there is always at least one attempt; a retry count of
    // 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attemptIndex ->
        try {
            val response = RoomGatewayProtoRepository.upgradeRoom(roomId, type)
            lastResponse = response

            if (response.isSuccess) {
                // Since repeat is inline, this returns from the whole function at once, so no
                // waiting or error display happens on success.
                return response
            }

            val apiError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).apply {
                originalMessage = response.message
            }
            lastError = apiError
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried as a
            // failure.
            if (e is CancellationException) throw e
            logError { "syncPremiseGateway failed: $e" }
            val errorResponse = fromThrowable<Long>(e)
            lastResponse = errorResponse
            lastError = errorResponse.apiError
        }

        // 下一次尝试前按退避时间等待
        if (attemptIndex + 1 < maxAttempts && config.useBackoff) {
            // Waits only between attempts, never after the last one; the first wait uses index 1.
            val backoff = retryDelayMillis(attemptIndex + 1)
            delay(backoff.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // Makes the returned response carry the error from the last attempt, whichever path produced
    // it.
    lastResponse.apiError = lastError
    return lastResponse
}
