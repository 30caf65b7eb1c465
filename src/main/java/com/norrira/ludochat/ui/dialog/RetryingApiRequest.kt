/*
 * Runs a room rename in a bounded loop, keeping the latest failed response and its ApiError across
 * attempts, so the final return and the optional main-thread dispatch use only the last failure.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Renames a room through the gateway, retrying failed attempts per FetchPolicy.
 * - Exceptions are converted to ApiResponse via fromThrowable.
 * - Failed responses are retried, with an optional delay between attempts.
 * - If autoHandError is set, the last error is dispatched on the main thread.
 * Returns the first successful response, or the last failed one with its apiError set.
 */
suspend fun retryingApiRequest(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    modifyName: String
): ApiResponse<Int?> {
    var last: ApiResponse<Int?> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Negative retry counts clamp to zero, so there is always at least one attempt; maxRetries 2
    // gives attempts 0, 1 and 2.
    val maxAttempts = 1 + config.retryCount.coerceAtLeast(0)
    for (attempt in 0 until maxAttempts) {
        try {
            val response: ApiResponse<Int?> = RoomGatewayProtoRepository.updateRoomName(roomId, modifyName)
            if (response.isSuccess) return response
            val code = response.code
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            // The raw server message stays in originalMessage even when the shown message is
            // translated from the code.
            apiError = ApiError(code, message).also { it.originalMessage = response.message }
            last = response
        } catch (t: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being counted as
            // a failed attempt.
            if (t is CancellationException) throw t
            logError { t.toString() }
            last = fromThrowable(t)
            apiError = last.apiError
        }
        // No wait follows the final attempt, and the wait after attempt 0 uses retryDelay(1).
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // Reassigned so the returned response carries the error from its own attempt, whether that
    // came from a failed response or a converted exception.
    last.apiError = apiError
    return last
}
