/*
 * Calls the gateway up to retryCount plus one times and returns the first successful response. If
 * every attempt fails, it keeps the last response and error, can dispatch that error on the main
 * thread, and attaches it to the returned response.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

// Requests the gateway with retries; the last error is optionally dispatched on the main thread.
class SyncPremiseGatewayBlock(
        private val config: FetchPolicy,
        private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
        private val autoHandError: Boolean
): suspend () -> ApiResponse<out String> {
    override suspend fun invoke(): ApiResponse<out String> {
        var response: ApiResponse<out String> = ApiResponse.empty()
        var error: ApiError? = null
        // A negative retry count is clamped to zero, so -3 gives one attempt and 2 gives three.
        val attempts = config.retryCount.coerceAtLeast(0) + 1
        repeat(attempts) { index ->
            try {
                response = RoomGatewayProtoRepository.fetchResponse()
                // Returning early skips the backoff, the dispatch and the apiError assignment.
                if (response.isSuccess) return response
                error = ApiError(
                    response.code,
                    if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                ).also { it.originalMessage = response.message }
            } catch (cause: Throwable) {
                // Cancellation is rethrown so that a cancelled coroutine stops retrying instead of
                // becoming an error response.
                if (cause is CancellationException) throw cause
                logError { cause }
                response = fromThrowable(cause)
                error = response.apiError
            }
            // There is no wait after the final attempt, so three attempts wait with
            // retryDelayMillis(1) and retryDelayMillis(2).
            if (index + 1 < attempts && config.useBackoff) {
                delay(retryDelayMillis(index + 1))
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                error?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
            }
        }
        // This replaces any apiError the last response already held.
        response.apiError = error
        return response
    }
}
