/*
 * Fetches the room member task notice for the current room, retrying until a response succeeds or
 * the attempts run out. Any failed attempt overwrites the recorded error, whether it came back as
 * an unsuccessful response or as a thrown exception. A success is returned at once. Otherwise the
 * last error can be passed to the gateway handler on the main dispatcher, and is then attached to
 * the final response.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.view_model.dispatchApiError
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInDebug
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun DoSomeThingWhenEnterRoom.roomMemberTaskNoticeFlowSync(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<Boolean> {
    var apiResponse = ApiResponse.empty<Boolean>()
    var latestError: ApiError? = null
    // A negative retry count clamps to zero, so there is always at least one attempt; a retry
    // count of 2 gives 3 attempts.
    val attemptCount = maxOf(config.retryCount, 0) + 1

    run {
        var attempt = 0
        while (attempt < attemptCount) {
            try {
                apiResponse = RoomGatewayProtoRepository
                    .ifRoomMemberTeamGrownNotice(ludoRoom.roomId)

                if (apiResponse.isSuccess) {
                    // Returning here leaves the whole function, so a success never reaches the
                    // error handler.
                    return apiResponse
                }

                val code = apiResponse.code
                val message = if (config.useLocalErrorMessage) {
                    apiResponse.codeToMsg()
                } else {
                    apiResponse.message
                }
                val apiError = ApiError(code, message)
                // The raw server message is kept even when the shown message is translated from
                // the code.
                apiError.originalMessage = apiResponse.message
                latestError = apiError
            } catch (error: Throwable) {
                // Cancellation is rethrown so that a cancelled coroutine stops instead of being
                // retried.
                if (error is CancellationException) {
                    throw error
                }
                runInDebug { error.printStackTrace() }
                apiResponse = fromThrowable(error)
                latestError = apiResponse.apiError
            }

            attempt++
            // Without the delay flag the next attempt starts right away.
            if (attempt < attemptCount && config.useBackoff) {
                delay(retryDelayMillis(attempt).milliseconds)
            }
        }
    }

    // This is reached only after every attempt has failed.
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(latestError, gatewayErrorIgnoreInternalHandle)
        }
    }

    // The returned response is the last attempt's, carrying that attempt's error.
    apiResponse.apiError = latestError
    return apiResponse
}
