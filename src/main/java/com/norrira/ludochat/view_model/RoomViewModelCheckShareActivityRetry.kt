/*
 * Calls the room gateway's fetchRoomActH for an activity id, retrying failed or throwing calls up
 * to the configured count and returning the first successful response at once. Each failure,
 * whether a non-success response or a caught exception converted through fromThrowable,
 * overwrites the shared result and error, so only the last attempt's values survive. Once every
 * attempt fails, that last error is optionally dispatched through ApiErrorDispatcher on the main
 * thread and then attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.proto.RoomActHReply
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

private suspend fun fetchRoomActWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    activityId: Long,
): ApiResponse<RoomActHReply> {
    val specialHandler: ApiErrorListener = gatewayErrorIgnoreInternalHandle
    var result: ApiResponse<RoomActHReply> = ApiResponse.empty()

    var error: ApiError? = null
    // Negative retry counts clamp to zero, so at least one call is always made; maxRetries 2 gives
    // attempts 0, 1 and 2.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.checkIsCanShared(activityId)
            result = response
            if (response.isSuccess) {
                return response
            }
            val code = response.code
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            error = ApiError(code, message)
            error.originalMessage = response.message
        } catch (th: Throwable) {
            // Cancellation is rethrown instead of being reported or retried, so a cancelled caller
            // ends the loop at once.
            if (th is CancellationException) {
                throw th
            }
            logError { th }
            val converted = fromThrowable<RoomActHReply>(th)
            result = converted
            error = converted.apiError
        }
        // Wait before the next attempt when retry delays are enabled
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            // The final attempt never waits; with three attempts, retryDelay(1) and retryDelay(2)
            // run between them.
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            error?.let { value ->
                ApiErrorDispatcher.Instance.handler.handle(value, specialHandler)
            }
        }
    }
    result.apiError = error
    return result
}
