/*
 * Fetches the room act for an activity ID, retrying failed or throwing attempts with optional
 * backoff between them. Each attempt overwrites the response and the last error, so only the final
 * attempt's outcome is returned and dispatched.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.RoomActHReply

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

// Retries the request up to the configured count; if every attempt fails, the last error
// is attached to the response and optionally dispatched on the main thread.
suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    fActivityID: Long,
): ApiResponse<RoomActHReply> {
    var response = ApiResponse.empty<RoomActHReply>()
    var lastError: ApiError? = null
    // Negative maxRetries is clamped to zero, so there is always at least one attempt; for
    // example, maxRetries 2 gives 3 attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until attempts) {
        try {
            response = RoomGatewayProtoRepository.checkIsCanShared(fActivityID)
            if (response.isSuccess) return response
            // A non-success reply is not thrown, so it is turned into an error here and the loop
            // goes on to the next attempt.
            lastError =
                ApiError(
                    response.code,
                    if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                ).apply {
                    originalMessage = response.message
                }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that cancelling the coroutine stops the retries instead
            // of counting as a failed attempt.
            if (e is CancellationException) throw e
            logError { e }
            response = fromThrowable(e)
            lastError = response.apiError
        }
        // No delay follows the final attempt; after the first failure the delay uses
        // retryDelay(1).
        if (attempt + 1 < attempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            // If no error was recorded, nothing is dispatched.
            lastError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    response.apiError = lastError
    return response
}
