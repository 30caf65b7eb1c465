/*
 * Fetches a room's settings from the gateway and returns the first successful reply, retrying
 * after failures. A non-success code or a thrown exception becomes an ApiError. When every attempt
 * fails, that error can be dispatched on the main thread and is attached to the response that is
 * returned.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.RoomSettingReply
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.network.DelegatingErrorListener

suspend fun syncRoomSettingMsg(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    barType: Int,
): ApiResponse<RoomSettingReply> {
    var response: ApiResponse<RoomSettingReply> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative maxRetries still gives one attempt; maxRetries 2 gives three.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    // Retries until a successful reply; the last error is kept for the caller and the dispatcher.
    repeat(maxAttempts) { attempt ->
        try {
            response = RoomGatewayProtoRepository.getRoomSettingMsg(roomId, barType)
            if (response.isSuccess) {
                return response
            }
            lastError = ApiError(
                response.code,
                if(config.useLocalErrorMessage) response.codeToMsg() else  response.message
            ).apply {
                // The raw server message is kept even when the shown message comes from codeToMsg.
                originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so it is not retried or reported as a network failure.
            if (e is CancellationException) throw e
            logError(StackTracePrinter(e))
            val apiResponse = fromThrowable<RoomSettingReply>(e)
            response = apiResponse
            lastError = apiResponse.apiError
        }
        // There is no wait after the final attempt; after attempt 0 the delay is retryDelay(1).
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            val delayMs = retryDelayMillis(attempt + 1)
            delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        // The error is dispatched on the main dispatcher, and only when autoHandError is set.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The returned response is always the one from the final attempt.
    response.apiError = lastError
    return response
}
