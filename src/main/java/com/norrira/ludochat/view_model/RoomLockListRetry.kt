/*
 * Fetches the room lock list for a shop type, retrying up to a configured count, and returns the
 * first successful response or else the last failure. Each failed response or thrown exception
 * becomes an ApiError that is remembered across attempts. Between attempts it waits a backoff
 * based on the attempt count. Once attempts run out, it can dispatch the last error on the main
 * thread before attaching it to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomLockModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun fetchRoomLockListWithRetry(
    shopType: Int,
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<RoomLockModel> {
    val backoff: (Int) -> Duration = backoff@{ attempt: Int ->
        retryDelayMillis(attempt).milliseconds
    }

    // A negative retry count is clamped to zero, so at least one call is always made; maxRetries 2
    // gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    var lastError: ApiError? = null
    // This placeholder is always overwritten, because the loop runs at least once.
    var lastResponse: ApiResponse<RoomLockModel> = ApiResponse.empty<RoomLockModel>()

    while (attempt < totalAttempts) {
        try {
            val response: ApiResponse<RoomLockModel> = RoomGatewayProtoRepository.getRoomLockList(shopType)
            lastResponse = response

            if (response.isSuccess()) {
                return response
            }

            // The shown message follows mapCodeToMessage, while the raw server message is kept in
            // originalMessage.
            val apiError: ApiError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).also { err ->
                err.originalMessage = response.message
            }
            lastError = apiError
        } catch (throwable: Throwable) {
            // Rethrown so a cancelled coroutine stops at once instead of being logged and retried.
            if (throwable is CancellationException) throw throwable
            logError { throwable.toString() }
            val errorResponse: ApiResponse<RoomLockModel> =
                fromThrowable<RoomLockModel>(throwable)
            lastResponse = errorResponse
            lastError = errorResponse.apiError
        }

        attempt += 1
        // Every attempt runs; the config only decides whether to wait between them
        if (attempt < totalAttempts && config.useBackoff) {
            // The backoff gets the already incremented count, so the first wait uses attempt 1.
            delay(backoff(attempt))
        }
    }

    if (autoHandError) {
        // Dispatch runs on the main thread and is skipped when no error was recorded.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { err ->
                ApiErrorDispatcher.Instance.handler.handle(err, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // All attempts failed: return the last failure with its error attached
    lastResponse.apiError = lastError
    return lastResponse
}
