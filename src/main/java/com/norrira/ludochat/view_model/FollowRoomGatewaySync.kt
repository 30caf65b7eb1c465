/*
 * Sends a room follow request through the gateway repository and retries failed or throwing calls,
 * with an optional delay between attempts. Each failure replaces `apiError` with one built from
 * the response code and message, or from the caught throwable. If every attempt fails, the last
 * error can be dispatched on the main thread and is then attached to the last response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease as postAction
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun followRoomGatewaySync(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandleError: Boolean,
    roomId: Long,
    currentFollow: Int
): ApiResponse<Int> {
    var response = ApiResponse.empty<Int>()
    var apiError: ApiError? = null
    // Negative retry counts are clamped, so `maxRetries` 2 gives three attempts and -1 gives one.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0..<maxAttempts) {
        try {
            response = RoomGatewayProtoRepository
                .followRoom(roomId, currentFollow)
            // A success returns at once, so no error is dispatched or attached.
            if (response.isSuccess) return response
            val code = response.code
            val message =
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            apiError = ApiError(code = code, message = message).also {
                it.originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of retrying.
            if (e is CancellationException) throw e
            postAction(StackTraceLogger(e))
            response = fromThrowable(e)
            apiError = response.apiError
        }

        // Wait before the next attempt only when one is left and backoff is enabled
        if (attempt >= maxAttempts - 1 || !config.useBackoff) continue
        // After attempt index 0 the wait is `retryDelay(1)`, so the delay grows with each retry
        // number.
        delay(retryDelayMillis(attempt + 1).milliseconds)
    }

    if (autoHandleError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(apiError, gatewayErrorHandler)
        }
    }
    response.apiError = apiError
    return response
}
