/*
 * Calls the room gateway to enter a random room, trying retryCount plus one times and returning at
 * once on the first success. Each failed response or thrown error replaces the kept result and
 * error, so only the last attempt's outcome is returned.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomRandomModel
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

// Requests a random room, retrying as configured; the last error is dispatched on the main thread when autoHandError is set.
suspend fun enterRandomRoomWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<RoomRandomModel> {
    var res = ApiResponse.empty<RoomRandomModel>()
    var apiError: ApiError? = null
    // Negative retry counts are clamped, so at least one attempt is made; retryCount 2 gives 3
    // attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(attempts) { idx ->
        try {
            val response = RoomGatewayProtoRepository.enterRandomRoom()
            res = response
            if (response.isSuccess) return response
            apiError = ApiError(
                response.code,
                config.useLocalErrorMessage.let { if (it) response.codeToMsg() else response.message }
            ).also { it.originalMessage = response.message }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting as a failed
            // attempt.
            if (t is CancellationException) throw t
            runInRelease(ErrorStackPrinter(t))
            res = fromThrowable(t)
            apiError = res.apiError
        }
        // No delay follows the final attempt; the first wait uses index 1.
        if (idx + 1 < attempts && config.useBackoff) {
            delay(retryDelayMillis(idx + 1))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // Overwrites the result's own error with the last recorded one.
    res.apiError = apiError
    return res
}
