/*
 * Calls followRoom for a room and target state, retrying until a response succeeds or the policy's
 * attempts run out, with an optional backoff between attempts. An unsuccessful response or a
 * thrown exception each becomes an ApiError. The error from the final attempt is attached to the
 * last response returned. When autoHandError is set, that error goes to dispatchApiError on the
 * main dispatcher first.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

suspend fun followRoomWithFetchPolicy(
    roomId: Long,
    targetState: Int,
    config: FetchPolicy = FetchPolicy.RetryCountPolicy(),
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener? = null,
    autoHandError: Boolean = true
): ApiResponse<Int> {
    var lastResponse: ApiResponse<Int> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative retry count is clamped to zero, so there is always at least one attempt; a retry
    // count of 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.followRoom(roomId, targetState)
            lastResponse = response
            if (response.isSuccess) {
                return response
            }
            val code = response.code
            // The text shown comes from the local code mapping or the server, and the server's
            // text is always kept as originalMessage.
            val msg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            apiError = ApiError(code, msg).apply { originalMessage = response.message }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting it as a failed
            // attempt.
            if (throwable is CancellationException) {
                throw throwable
            }
            runInRelease(PrintStackTraceTask(throwable))
            val response = fromThrowable<Int>(throwable)
            lastResponse = response
            apiError = response.apiError
        }
        // No delay follows the final attempt, so with 3 attempts the waits use retryDelayMillis(1)
        // and retryDelayMillis(2).
        val shouldRetry = attempt + 1 < maxAttempts
        if (shouldRetry && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    lastResponse.apiError = apiError
    return lastResponse
}
