/*
 * Queries whether the user follows or has joined a room, retrying failed attempts as the fetch
 * policy allows. Each attempt either returns a success immediately or records the failure as an
 * ApiError, with optional backoff between attempts. Once attempts run out, the last error can be
 * sent to the global error handler on the main thread and is attached to the last response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomFollowOrJoinModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun checkFollowOrJoinedRoomWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long
): ApiResponse<RoomFollowOrJoinModel> {
    var lastError: ApiError? = null
    var lastResponse: ApiResponse<RoomFollowOrJoinModel> = ApiResponse.empty()
    // Negative retry counts are clamped, so at least one call is made; retryCount 2 gives 3
    // attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(totalAttempts) { attempt ->
        try {
            lastResponse = RoomGatewayProtoRepository.checkFollowAndJoin(roomId = roomId)
            if (lastResponse.isSuccess) {
                return lastResponse
            }
            // A non-success response is converted to an error that uses either the local message
            // for its code or the server message, and the server text is always kept as the
            // original message.
            lastError = ApiError(
                lastResponse.code,
                if (config.useLocalErrorMessage)
                    lastResponse.codeToMsg()
                else
                    lastResponse.message
            ).apply {
                originalMessage = lastResponse.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting it as a failed
            // attempt.
            if (e is CancellationException) {
                throw e
            }

            runInRelease(ThrowablePrinter(e))
            lastResponse = fromThrowable(e)
            lastError = lastResponse.apiError
        }
        // No delay follows the last attempt; with 3 attempts, waits use retryDelayMillis(1) and
        // then retryDelayMillis(2).
        if (attempt < totalAttempts - 1 && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        // The error is reported only after every attempt fails, and never when a call succeeds.
        withContext(Dispatchers.Main.immediate) {
            lastError?.also {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The caller gets the final failure with its error attached, whether or not it was dispatched.
    lastResponse.apiError = lastError
    return lastResponse
}
