package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.RoomRecommendReply
import com.norrira.proto.RoomRecommendRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Fetches the room recommendation, retrying as configured by [FetchPolicy].
 * Returns the last [ApiResponse] with the last apiError attached.
 */
suspend fun fetchRoomRecommend(
    config: FetchPolicy,
    /** Listener handed to the error dispatcher when [autoHandError] is set. */
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener, autoHandError: Boolean,
    /** Room id sent to the gateway. */
    roomId: Long): ApiResponse<RoomRecommendReply> {
    // Wrapper ApiResponse + apiError for reply to account for success and failure cases
    var response: ApiResponse<RoomRecommendReply> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // Attempt
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    // Runs at least once: a negative retryCount is clamped to 0, so retryCount 2 gives 3 attempts.
    repeat(maxAttempts) { attempt ->
        try {
            // Attempt request
            response = RoomGatewayProtoRepository.roomRecommend(roomId,  RoomRecommendRequest.OpType.Query)
            // On success, return immediately
            if (response.isSuccess) return response

            // Build the error, optionally with a locally mapped message
            val rawCode = response.code
            val message = if (config. useLocalErrorMessage) response. codeToMsg() else response.message
            lastApiError = ApiError(rawCode, message).apply {
                // Keeps the server's message even when a locally mapped one is shown.
                originalMessage = response. message
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried as a
            // failure.
            if (t is CancellationException) throw t
            runInRelease {
                t.printStackTrace()
            }
            response = fromThrowable(t)
            lastApiError = response.apiError
        }

        // No delay after the last attempt or when backoff is off
        if (attempt + 1 >= maxAttempts || !config.useBackoff) return@repeat
        // The delay is keyed by the 1-based number of the attempt that just failed.
        delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
    }

    // All attempts failed: dispatch the error on the main thread
    if (autoHandError) {
        // Runs without redispatch if already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastApiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // Attach the last error to the response
    response.apiError = lastApiError
    // This is the final attempt's response, either the failed reply or one built from the
    // exception.
    return response
}
