/*
 * Fetches the room hall for a session with bounded retries, returning the first successful
 * response or otherwise the last failed one with its error attached. Each failed attempt records
 * an ApiError, and thrown failures are reported and turned into a response. Once attempts run out,
 * the last error may be dispatched on the main thread.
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
import com.norrira.proto.RoomHallReply
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun retryRoomHallRequest(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    sessionId: String,
): ApiResponse<RoomHallReply> {
    var apiError: ApiError? = null
    var response = ApiResponse.empty<RoomHallReply>()

    // With maxRetries of 2 there are 3 attempts, and a negative value still allows one attempt.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { attempt ->
        try {
            response = RoomGatewayProtoRepository.setHallRoomRedPointPropByUser(sessionId)
            if (response.isSuccess) {
                return response
            }
            apiError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                }
            ).also { error ->
                error.originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting as a failed
            // attempt.
            if (e is CancellationException) {
                throw e
            }
            logError(StackTracePrinter(e))
            response = fromThrowable(e)
            apiError = response.apiError
        }

        // Wait before the next attempt only when delayed retries are enabled
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            // After the first failure retryDelay(1) is used, and no delay follows the final
            // attempt.
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        // Only the last attempt's error is dispatched, once.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // This replaces the response's own apiError with the one built above, so its message follows
    // useCodeMessage.
    response.apiError = apiError
    return response
}
