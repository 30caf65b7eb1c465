/*
 * Calls the room gateway in a bounded loop, keeping the latest response and error from each
 * attempt. A successful reply returns at once, with no error dispatch. Thrown failures become
 * responses through fromThrowable. Once attempts run out, the error can be dispatched, and it
 * is then attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.RoomComReply
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Runs the room gateway request, retrying up to the configured number of
 * retries with an optional delay between attempts. When every attempt fails
 * and [autoHandError] is set, the last [ApiError] is dispatched on the main
 * thread together with [gatewayErrorIgnoreInternalHandle].
 */
internal suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<RoomComReply> {
    // A negative retry count is clamped, so the gateway is always called at least once; for
    // example, maxRetries 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    // This starting value is always overwritten, because the loop runs at least once.
    var lastResponse: ApiResponse<RoomComReply> = ApiResponse.empty()
    var lastApiError: ApiError? = null

    while (attempt < maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.deleteRoomThemeRedDot()
            lastResponse = response
            if (response.isSuccess()) return response
            // Business-level failure: record it as an ApiError and retry.
            lastApiError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).also { it.originalMessage = response.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting it as a failed
            // attempt and retrying.
            if (e is CancellationException) throw e
            logError { e }
            lastResponse = fromThrowable(e)
            lastApiError = lastResponse.apiError
        }

        // The counter rises before the delay check, so no wait follows the final attempt, and
        // retryDelayMillis receives the number of attempts made so far.
        attempt++
        if (attempt < maxAttempts && config.useBackoff) {
            val delayMs = retryDelayMillis(attempt)
            delay(delayMs.milliseconds)
        }
    }

    if (autoHandError) {
        // With immediate, the dispatch runs straight away if the caller is already on the main
        // thread.
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // Business failures return a response that does not carry the recorded error, so it is
    // attached here for the caller.
    lastResponse.apiError = lastApiError
    return lastResponse
}
