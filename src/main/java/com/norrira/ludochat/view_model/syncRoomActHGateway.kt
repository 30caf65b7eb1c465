/*
 * Fetches an activity header through the room gateway repository with bounded retries and optional
 * backoff, then can pass the final error to the dispatcher on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.RoomActHReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Retries the request until it succeeds or attempts run out; the last error is attached to the returned response.
internal suspend fun syncRoomActHGateway(
    config: FetchPolicy,
    handler: DelegatingErrorListener?,
    autoHandError: Boolean,
    activityId: Long,
): ApiResponse<RoomActHReply> {
    var latestError: ApiError? = null
    var response: ApiResponse<RoomActHReply> = ApiResponse.empty()
    // Negative retry counts clamp to zero, so there is always at least one attempt; maxRetries 3
    // gives four.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(totalAttempts) { attempt ->
        try {
            response = RoomGatewayProtoRepository.checkIsCanShared(activityId)
            // Success returns at once, skipping error dispatch and the apiError assignment below.
            if (response.isSuccess) return response
            val msg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            latestError = ApiError(response.code, msg).apply { originalMessage = response.message }
        } catch (t: Throwable) {
            // Rethrown so cancelling the coroutine stops the loop instead of counting as a failed
            // attempt.
            if (t is CancellationException) throw t
            logError { t }
            response = fromThrowable(t)
            latestError = response.apiError
        }
        // No wait follows the last attempt; the backoff step is 1-based, so the wait before the
        // second attempt uses backoffMillis(1).
        if (attempt + 1 < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) { dispatchApiError(latestError, handler) }
    }
    response.apiError = latestError
    return response
}
