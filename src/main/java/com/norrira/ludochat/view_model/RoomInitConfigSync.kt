/*
 * Fetches a room's init config from the gateway repository, retrying after failures with optional
 * backoff between attempts. Each failed attempt overwrites the shared response and apiError,
 * whether it returned a non-success response or threw, so only the last failure survives. That
 * error is then optionally dispatched on the main thread and attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInitConfigModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlin.ranges.coerceAtLeast
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.ext_fun.runOnMain

/**
 * Fetches the room init config via [RoomGatewayProtoRepository], retrying failed attempts
 * as configured by [config] and optionally dispatching the last error on the main thread.
 */
suspend fun roomInitConfigSync(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener?,
    autoHandError: Boolean,
    roomId: Long
): ApiResponse<RoomInitConfigModel> {
    var response: ApiResponse<RoomInitConfigModel> = ApiResponse.empty()
    var apiError: ApiError? = null

    // A negative retryCount is clamped to zero, so there is always one attempt; retryCount 2 gives
    // attempts 0, 1 and 2.
    repeat((config.retryCount.coerceAtLeast(0) + 1)) { attempt ->
        try {
            response = RoomGatewayProtoRepository.getRoomInitConfig(roomId = roomId)
            // Returning here leaves the whole function, so a success skips backoff, error dispatch
            // and the apiError assignment.
            if (response.isSuccess) return response

            val code = response.code
            val failureMsg = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            apiError = ApiError(code, failureMsg).apply {
                // Keeps the raw server message even when failureMsg was mapped from the code.
                originalMessage = response.message
            }
        } catch (t: Throwable) {
            if (t is CancellationException) {
                // Cancellation is rethrown so it stops the loop instead of counting as a failed
                // attempt.
                throw t
            }
            runOnMain {
                t.printStackTrace()
            }

            response = fromThrowable(t)
            apiError = response.apiError
        }

        // Back off before the next attempt, if any remain
        if (attempt < (config.retryCount.coerceAtLeast(0)) && config.useBackoff) {
            // With retryCount 2, waits use backoffMillis(1) and backoffMillis(2); the final
            // attempt never waits.
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // Attaches the last failure, replacing whatever apiError the final response carried.
    response.apiError = apiError
    return response
}
