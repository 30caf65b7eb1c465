/*
 * Fetches a room short link from the gateway for an event and room, retrying as configured. A
 * successful attempt returns at once; a failed one records an ApiError built from the response or
 * the thrown exception. After every attempt fails, the last error is optionally dispatched on the
 * main thread and attached to the final response.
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

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 通过网关同步获取房间短链：按配置重试，失败时记录并分发错误
 */
internal suspend fun syncPremiseGatewayShortUrl(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    eventId: Int,
    roomId: Long,
): ApiResponse<String> {
    var result: ApiResponse<String> = ApiResponse.empty()

    var lastError: ApiError? = null

    // Negative counts clamp to zero, so there is at least one attempt; for example, a retryCount
    // of 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until maxAttempts) {
        try {

            result = RoomGatewayProtoRepository.shortUrl(
                eventId, roomId
            )

            if (result.isSuccess) return result

            lastError = ApiError(
                result.code,
                if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            ).apply {
                // Keeps the server message even when a local message replaces it.
                originalMessage = result.message
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not retried or reported as an error.
            throw e
        } catch (e: Throwable) {
            runInRelease(StackTracePrinter(e))
            result = fromThrowable(e)
            lastError = result.apiError
        }

        // Waits only between attempts, never after the last one.
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        // Runs the handler on the main thread, without redispatching if it is already there.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    result.apiError = lastError

    return result
}
