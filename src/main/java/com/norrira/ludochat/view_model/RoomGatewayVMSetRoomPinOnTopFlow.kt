/*
 * Sends a request to pin or unpin a room on top, retrying failures up to the configured count,
 * with optional delays between attempts. Each failure, whether a non-success response or a thrown
 * exception, replaces the last ApiError. When attempts run out, that error is optionally
 * dispatched on the main thread and always attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.RoomComDefReply

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.network.DelegatingErrorListener

internal suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    positive: Boolean
): ApiResponse<RoomComDefReply> {
    var response: ApiResponse<RoomComDefReply> = ApiResponse.empty()
    var apiError: ApiError? = null
    // one initial attempt plus the configured number of retries
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    var i = 0
    while (i < attempts) {
        try {
            response = RoomGatewayProtoRepository.setTopRoomOnJoined(
                roomId,
                if (positive) 1 else 0
            )

            // A success returns at once, skipping error dispatch and any further delay.
            if (response.isSuccess) return response

            val code = response.code
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            apiError = ApiError(code, message).apply {
                originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops, rather than being counted as a
            // failed attempt.
            if (e is CancellationException) throw e
            logError { e }
            response = fromThrowable(e)
            apiError = response.apiError
        }

        i++
        if (i < attempts && config.useBackoff) {
            delay(retryDelayMillis(i).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The last attempt's error is attached whether or not it was dispatched.
    response.apiError = apiError
    return response
}
