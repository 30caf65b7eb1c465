/*
 * Fetches a room's admin rights from the room gateway, returning the first successful response and
 * otherwise retrying up to retryCount more times. Each failure, whether a non-success response or
 * a thrown exception, replaces the last result and error. When every attempt fails, the last error
 * can be dispatched on the main thread, then is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomAdminRight
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncRoomAdminRight(
    config: FetchPolicy = FetchPolicy.RetryCountPolicy(),
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener? = null,
    autoHandError : Boolean = true,
    roomId : Long
): ApiResponse<RoomAdminRight> {
    var lastResult: ApiResponse<RoomAdminRight> = ApiResponse.empty()
    var lastError: ApiError? = null

    // A negative retryCount is clamped to zero, so at least one attempt runs; retryCount 2 gives 3
    // attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.getRoomAdminPermission(roomId)
            lastResult = response
            if (response.isSuccess()) {
                return response
            }
            // The error text may come from the local code mapping, while originalMessage keeps the
            // server's text.
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            lastError = ApiError(response.code, message).apply {
                originalMessage = response.message
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than being retried or
            // reported.
            if (t is CancellationException) throw t
            runInRelease {
                t.printStackTrace()
            }
            lastResult = fromThrowable(t)
            lastError = lastResult.apiError
        }
        // Wait before the next attempt only when backoff is enabled
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            // attempt + 1 passes the 1-based retry number, and no delay follows the final attempt.
            delay(retryDelayMillis(attempt + 1))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // This makes the returned response carry the error built above, including the chosen message
    // for non-success responses.
    lastResult.apiError = lastError
    return lastResult
}
