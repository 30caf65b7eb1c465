/*
 * Fetches the room hall reply through the gateway repository in a loop, returning at the first
 * success and otherwise remembering the latest failure, whether an error code or a thrown
 * exception. Failed attempts can be separated by backoff delays, and after the loop the last error
 * is optionally dispatched and then attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.RoomHallReply
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Calls the room hall gateway up to retryCount + 1 times; when asked, the last error is reported on the main thread.
internal suspend fun fetchRoomHallWithRetry(
    policy: FetchPolicy,
    errorListener: DelegatingErrorListener,
    autoHandleError: Boolean,
    sessionId: String
): ApiResponse<RoomHallReply> {
    var apiResponse = ApiResponse.empty<RoomHallReply>()
    var lastError: ApiError? = null

    // A negative retryCount is coerced to 0, so there is always at least one attempt; retryCount 2
    // gives 3 attempts.
    repeat(policy.retryCount.coerceAtLeast(0) + 1) { attempt ->
        try {
            apiResponse = RoomGatewayProtoRepository.setHallRoomRedPointPropByUser(sessionId)
            // Success returns straight out of the function, skipping error dispatch and the
            // apiError assignment below.
            if (apiResponse.isSuccess) return apiResponse
            lastError = ApiError(apiResponse.code, if (policy.useLocalErrorMessage) apiResponse.codeToMsg() else apiResponse.message).also {
                it.originalMessage = apiResponse.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being retried as
            // an ordinary failure.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            apiResponse = fromThrowable(e)
            lastError = apiResponse.apiError
        }
        // The final attempt gets no delay; with 3 attempts, delays use retryDelayMillis(1) and
        // retryDelayMillis(2).
        if (attempt + 1 < policy.retryCount.coerceAtLeast(0) + 1 && policy.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandleError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { err ->
                ApiErrorDispatcher.Instance.handler.handle(err, errorListener)
            }
        }
    }
    apiResponse.apiError = lastError
    return apiResponse
}
