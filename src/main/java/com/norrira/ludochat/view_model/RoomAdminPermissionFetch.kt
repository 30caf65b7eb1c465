/*
 * Fetches a room's admin rights from the gateway repository, retrying failures up to the policy's
 * retry count. A success returns at once, while each failed response or thrown error replaces the
 * last recorded ApiError. Once every attempt fails, that error can be dispatched on the main
 * thread and is attached to the final response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomAdminRight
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

suspend fun fetchRoomAdminPermission(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
): ApiResponse<RoomAdminRight> {

    var response: ApiResponse<RoomAdminRight> = ApiResponse.Companion.empty()
    var lastFailure: ApiError? = null

    // Negative retry counts clamp to zero, so at least one attempt always runs; retryCount 2 gives
    // 3 attempts.
    val attempts = (config.retryCount.coerceAtLeast(0)) + 1

    for (i in 0 until attempts) {
        try {
            response = RoomGatewayProtoRepository.getRoomAdminPermission(
                roomId = roomId
            )

            if (response.isSuccess) {
                return response
            }

            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message;
            val apiError = ApiError(response.code, message)
            apiError.originalMessage = response.message
            lastFailure = apiError
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting as a failed
            // attempt.
            if (e is CancellationException) throw e
            runInRelease(StackTracePrinter(e))
            response = fromThrowable(e)
            lastFailure = response.apiError
        }

        // Skips waiting after the final attempt; the first retry uses delay index 1.
        if (i < attempts - 1 && config.useBackoff) {
            delay(retryDelayMillis(i + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastFailure, gatewayErrorIgnoreInternalHandle)
        }
    }
    // Callers always get the recorded error, including the one built from the chosen message.
    response.apiError = lastFailure
    return response
}
