/*
 * Sends the room's not-interested choice to the gateway, retrying as the fetch policy allows, and
 * returns the first successful response or else the last failed one. A failed attempt records an
 * ApiError built from the response code or from the thrown exception. When backoff is enabled, the
 * code waits between attempts. Once attempts run out, it can pass the error to the global
 * dispatcher on the main thread.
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

suspend fun syncRoomIndifferent(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    dialog: RoomMoreActionDialog
): ApiResponse<Boolean> {
    var response: ApiResponse<Boolean> = ApiResponse.empty()
    var apiError: ApiError? = null
    // One initial attempt plus the configured number of retries
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    // A negative retryCount still yields exactly one attempt.
    var attempt = 0
    while (attempt < attempts) {
        try {
            // The state sent is 1 when dialog.notInterested is false and 0 when it is true.
            response = RoomGatewayProtoRepository.setRoomIndifferentState(
                roomId,
                if (!dialog.notInterested) 1 else 0
            )
            if (response.isSuccess()) {
                return response
            }
            val code: Int = response.code
            val message: String
            if (config.useLocalErrorMessage) message = response.codeToMsg() else message = response.message
            val error = ApiError(code, message)
            // Keeps the server's text even when a local message replaced it.
            error.originalMessage = response.message
            apiError = error
        } catch (e: Throwable) {
            // Rethrown so that coroutine cancellation ends the loop instead of counting as a
            // failed attempt.
            if (e is CancellationException) {
                throw e
            }
            runInRelease(StackTracePrinter(e))
            response = fromThrowable(e)
            apiError = response.apiError
        }
        // Delay runs only between attempts, never after the last; with 3 attempts,
        // retryDelayMillis sees 1 then 2.
        attempt++
        if (attempt < attempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            // Runs only when an error was recorded.
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    response.apiError = apiError
    return response
}
