/*
 * Loads a room's activities list from the gateway, trying again as the fetch policy allows and
 * optionally waiting between attempts. The first successful response is returned at once. If every
 * attempt fails, the last error can be handed to the shared dispatcher on the main thread, and the
 * last response is returned carrying that error.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomActivitiesListModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun fetchRoomActivities(
    policy: FetchPolicy,
    specialHandler: DelegatingErrorListener,
    autoHandleError: Boolean,
    roomId: Long,
): ApiResponse<RoomActivitiesListModel> {
    var response: ApiResponse<RoomActivitiesListModel> = ApiResponse.empty()
    var lastError: ApiError? = null
    // Retries plus the first try; for example, a retryCount of 2 gives 3 attempts, and a negative
    // count still gives 1.
    val total = policy.retryCount.coerceAtLeast(0) + 1

    for (i in 0 until total) {
        try {
            response = RoomGatewayProtoRepository.getRoomActivitiesInfo("room", roomId)
            if (response.isSuccess) {
                return response
            }
            // The policy decides which message the error shows, while the server's own message is
            // always kept in originalMessage.
            lastError = ApiError(
                code = response.code,
                message = if (policy.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).apply { originalMessage = response.message }
        } catch (throwable: Throwable) {
            // Rethrown so that cancelling the coroutine stops the loop instead of being counted as
            // a failed attempt.
            if (throwable is CancellationException) throw throwable
            runInRelease { throwable.printStackTrace() }
            response = fromThrowable(throwable)
            lastError = response.apiError
        }

        // Wait before the next attempt when the policy asks for a back-off
        val next = i + 1
        // There is no wait after the final attempt; the wait before the second attempt uses index
        // 1.
        if (next < total && policy.useBackoff) {
            delay(retryDelayMillis(next).milliseconds)
        }
    }

    if (autoHandleError) {
        // Hops to the main thread for listeners, running in place without re-posting if the caller
        // is already there.
        withContext(Dispatchers.Main.immediate) {
            dispatchProfileApiError(lastError, specialHandler)
        }
    }

    // Failed responses are built without an error attached, so the last error is set here before
    // returning.
    response.apiError = lastError
    return response
}
