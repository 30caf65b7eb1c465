/*
 * Calls the room-follow gateway up to retryCount plus one times and returns the first successful
 * response at once. Each failed response or thrown exception becomes an ApiError, while
 * cancellation is rethrown so the coroutine still stops. When every attempt fails, the last error
 * is optionally passed to the global dispatcher on the main thread and attached to the returned
 * response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInDebug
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

suspend fun followRoomWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    currentFollow: Int
): ApiResponse<Int> {
    var response: ApiResponse<Int> = ApiResponse.empty()

    var apiError: ApiError? = null

    // A negative retryCount is clamped, so -2 still gives one attempt; a retryCount of 2 gives
    // three attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(attempts) { attempt ->
        try {
            response = RoomGatewayProtoRepository.followRoom(roomId, currentFollow)

            if (response.isSuccess()) return response

            apiError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).apply { originalMessage = response.message }

        } catch (e: Throwable) {
            // Rethrowing keeps a cancelled caller from being treated as a failed attempt and
            // retried.
            if (e is CancellationException) throw e
            runInDebug { e.printStackTrace() }
            response = fromThrowable(e)
            apiError = response.apiError
        }

        // Wait before the next attempt only when backoff is enabled and attempts remain
        if (attempt + 1 < attempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1))
        }
    }

    if (autoHandError) {
        // The handler runs on the main dispatcher, which skips re-dispatching if the caller is
        // already there.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }

    // Only the final attempt's error is kept, overwriting any error built from the response
    // itself.
    response.apiError = apiError

    return response
}
