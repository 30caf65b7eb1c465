/*
 * Sends one attraction-state update to the room gateway and retries on a failed response or a
 * thrown error, with optional backoff between attempts. A success returns at once. Otherwise the
 * final response is returned with the last attempt's error attached, and that error may first be
 * dispatched on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.ext_fun.runOnMain

// Calls the gateway with retries; the last response carries the last error.
suspend fun syncPremiseGatewayCall(
    config: FetchPolicy,
    specialHandler: ApiErrorListener,
    autoHandError: Boolean,
    setShowState: Boolean,
): ApiResponse<Int> {
    var last = ApiResponse.empty<Int>()
    var lastError: ApiError? = null

    // Negative retry counts clamp to zero, so there is always at least one attempt; maxRetries 2
    // gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { index ->
        try {
            last =
                RoomGatewayProtoRepository.roomGeneralSettings(
                    1,
                    if (setShowState) 0 else 1
                )
            if (last.isSuccess) {
                return last
            }
            lastError = ApiError(last.code, if (config.useLocalErrorMessage) last.codeToMsg() else last.message).also {
                it.originalMessage = last.message
            }
        } catch (ex: Throwable) {
            // Cancellation is rethrown, so the coroutine stops instead of retrying.
            if (ex is CancellationException) throw ex
            runOnMain(StackTracePrinter(ex))
            last = fromThrowable(ex)
            lastError = last.apiError
        }

        // The final attempt never waits. Backoff takes the 1-based attempt number, so index 0
        // waits backoffMillis(1).
        if (index + 1 < maxAttempts && config.useBackoff) {
            val delayMs = retryDelayMillis(index + 1)
            delay(delayMs.milliseconds)
        }
    }

    if (autoHandError) {
         withContext(Dispatchers.Main.immediate) {
             // If no error was recorded, nothing is dispatched.
             lastError?.let {
                 ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
             }
        }
    }
    last.apiError = lastError
    return last
}
