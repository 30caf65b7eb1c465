/*
 * Fetches a room's state through the gateway repository, retrying failed or throwing calls with
 * optional backoff, then optionally hands the last error to the shared error dispatcher on the
 * main thread and returns the last response with that error attached.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.retryDelayMillis

suspend fun syncPremiseGatewayCall(config: FetchPolicy, gatewayErrorIgnoreInternalHandle: DelegatingErrorListener, autoHandError: Boolean, roomId: Long, type: Int): ApiResponse<String> {
    var error: ApiError? = null
    var response = ApiResponse.empty<String>()
    // At least one attempt always runs: maxRetries 2 gives 3 attempts, and a negative value gives
    // 1.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(attempts) { index ->
        try {
            response = RoomGatewayProtoRepository.fetchRoomState(roomId, type)
            // Non-local return out of the inline repeat, so a success skips dispatching and keeps
            // its own apiError.
            if (response.isSuccess) return response
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            error = ApiError(response.code, message).apply { originalMessage = response.message }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried as a
            // failure.
            if (throwable is CancellationException) throw throwable
            logError { throwable.toString() }
            response = fromThrowable(throwable)
            error = response.apiError
        }
        // Wait before the next attempt only when there is one left and backoff is enabled
        if (index + 1 < attempts && config.useBackoff) delay(retryDelayMillis(index + 1).milliseconds)
    }
    if (autoHandError) {
        // Only the last attempt's error is dispatched, and it is dispatched on the main thread.
        withContext(Dispatchers.Main.immediate) {
            error?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    response.apiError = error
    return response
}
