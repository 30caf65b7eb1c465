/*
 * Fetches a room's member team weekly chart from the room gateway, retrying failed or throwing
 * calls as the fetch policy allows, with optional delays between attempts. The first successful
 * response is returned at once; otherwise the last failure is returned with its error attached,
 * after that error is optionally dispatched on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomMemberGroupRankModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

suspend fun retryRoomMemberTeamWeeklyCharts(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long
): ApiResponse<RoomMemberGroupRankModel> {
    var apiResponse = ApiResponse.empty<RoomMemberGroupRankModel>()
    var apiError: ApiError? = null
    // One initial attempt plus the configured number of retries.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    // Example: retryCount 2 gives three attempts, and a negative count gives one.
    for (attemptIndex in 0 until totalAttempts) {
        try {
            val response = RoomGatewayProtoRepository.roomMemberTeamWeeklyCharts(roomId)
            apiResponse = response
            if (response.isSuccess) {
                // A successful response is returned as is, without error handling.
                return response
            }
            // A non-success response becomes an error; originalMessage keeps the server text even
            // when a local message replaces it.
            apiError = ApiError(
                code = response.code,
                message = when {
                    config.useLocalErrorMessage -> response.codeToMsg()
                    else -> response.message
                },
            ).apply {
                originalMessage = response.message
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so that a cancelled caller stops rather than being retried
            // or reported as an error.
            if (throwable is CancellationException) {
                throw throwable
            }
            runInRelease(
                ThrowablePrinter(throwable)
            )
            apiResponse = fromThrowable(throwable)
            apiError = apiResponse.apiError
        }
        // No delay follows the final attempt.
        if (attemptIndex + 1 >= totalAttempts) {
            break
        }
        if (config.useBackoff) {
            // The delay uses the 1-based number of the attempt that just failed, so three attempts
            // wait retryDelayMillis(1), then retryDelayMillis(2).
            delay(retryDelayMillis(attemptIndex + 1).milliseconds)
        }
    }
    if (autoHandError) {
        // Error dispatch runs on the main dispatcher, immediately if the code is already there.
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // Only the last attempt's error is attached.
    apiResponse.apiError = apiError
    return apiResponse
}
