/*
 * Attempts the room-name update repeatedly, keeping the latest response and error from each
 * failure, and after the last failure optionally dispatches that error on the main thread and
 * attaches it to the returned response.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

// Renames the room through the gateway, retrying failed attempts as configured.
internal suspend fun syncPremiseGateway(
    config: FetchPolicy,
    specialHandler: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    modifyName: String
): ApiResponse<Int> {
    var response = ApiResponse.empty<Int>()
    var lastError: ApiError? = null
    // Negative settings clamp to zero, so one attempt always runs; maxRetries 2 gives three
    // attempts.
    val total = config.retryCount.coerceAtLeast(0)
    repeat(total + 1) { attempt ->
        try {
            val proto = RoomGatewayProtoRepository.updateRoomName(roomId, modifyName)
            response = proto
            // A success returns at once, skipping error dispatch and the apiError assignment.
            if (proto.isSuccess) return proto
            val msg = if (config.useLocalErrorMessage) proto.codeToMsg() else proto.message
            lastError = ApiError(proto.code, msg).apply { originalMessage = proto.message }
        } catch (error: Throwable) {
            // Cancellation is rethrown so it stops the loop instead of counting as a failed
            // attempt.
            if (error is CancellationException) throw error
            logError { error }
            val handled = fromThrowable<Int>(error)
            response = handled
            lastError = handled.apiError
        }
        // No pause follows the final attempt, and the delay is keyed by the 1-based retry number.
        if (attempt < total && config.useBackoff) {
            val delayMillis = retryDelayMillis(attempt + 1)
            delay(delayMillis.milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
        }
    }
    // Callers read the last failure from the returned response.
    response.apiError = lastError
    return response
}
