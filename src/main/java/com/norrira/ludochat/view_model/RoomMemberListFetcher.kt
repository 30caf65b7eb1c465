/*
 * Fetches one page of room members through the gateway repository, retrying failed or throwing
 * attempts up to a configured count with optional delays between them. A non-success response is
 * turned into an ApiError carrying either the server message or a locally mapped one, while
 * exceptions pass through fromThrowable. After the final failure the error can be dispatched on
 * the main thread, and the returned response carries the last error.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomMemberList
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun fetchRoomMemberList(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    model: RoomMemberViewModel
): ApiResponse<RoomMemberList> {
    // A negative retryCount counts as zero, so retryCount 2 gives three attempts and -1 gives one.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var apiError: ApiError? = null
    var responseResource = ApiResponse.empty<RoomMemberList>()

    for (attemptIndex in 0 until maxAttempts) {
        try {
            val requestPayload = RoomGatewayProtoRepository.getRoomMemberList(roomId, model.page, model.lastScore)
            responseResource = requestPayload
            // A success returns at once, skipping error dispatch and the apiError assignment
            // below.
            if (requestPayload.isSuccess()) return requestPayload
            apiError = requestPayload.let {
                ApiError(
                    code = it.code,
                    message = if (!config.useLocalErrorMessage) it.message else it.codeToMsg()
                ).also { mappedError ->
                    mappedError.originalMessage = it.message
                }
            }
        } catch (exception: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried as an
            // ordinary failure.
            if (exception is CancellationException) throw exception
            runInRelease(
                PrintStackTraceAction(exception),
            )
            responseResource = fromThrowable(exception)
            apiError = responseResource.apiError
        }

        // No delay follows the last attempt.
        if (attemptIndex >= maxAttempts - 1) break
        // Without backoff the next attempt starts right away
        if (config.useBackoff) {
            // The delay is chosen by the count of attempts finished so far, starting at 1.
            delay(retryDelayMillis(attemptIndex + 1).milliseconds)
        }
    }

    if (autoHandError) {
        // The immediate dispatcher skips re-dispatching when the caller is already on the main
        // thread.
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }

    // The response's own error is replaced by the last recorded one, which for a failed response
    // is the mapped ApiError.
    responseResource.apiError = apiError
    return responseResource
}
