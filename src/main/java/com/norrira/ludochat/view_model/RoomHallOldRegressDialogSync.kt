/*
 * Fetches the red-point dialog from the room gateway, retrying a failed call and keeping the
 * latest response and error from each attempt. After all attempts fail, the last error can be
 * dispatched on the main thread and is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomHallRedPointDialogModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.ranges.coerceAtLeast
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun syncOldRegressDialog(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    sessionId: String
): ApiResponse<RoomHallRedPointDialogModel> {
    var lastResp: ApiResponse<RoomHallRedPointDialogModel> = ApiResponse.empty()
    var lastError: ApiError? = null
    // Negative retry counts clamp to zero, so one call is always made; maxRetries 2 gives 3
    // attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(totalAttempts) { attemptIndex ->
        try {
            val resp = RoomGatewayProtoRepository
                .hallRoomRedPointDialogByUser(sessionId)

            lastResp = resp
            // A success returns at once, skipping error dispatch and leaving its apiError
            // untouched.
            if (resp.isSuccess) return resp

            lastError = ApiError(
                resp.code,
                if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message,
            ).apply { originalMessage = resp.message }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than being recorded as a
            // failure.
            if (t is CancellationException) throw t
            logError { t }
            lastResp = fromThrowable<RoomHallRedPointDialogModel>(t)
            lastError = lastResp.apiError
        }

        val attemptsUsed = attemptIndex + 1
        // No wait follows the final attempt; after the first of three, the delay uses attemptsUsed
        // 1.
        if (attemptsUsed < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(attemptsUsed).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        // Nothing is dispatched when no error was recorded.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // Overwrites the response's own apiError with the last recorded one.
    return lastResp.also { it.apiError = lastError }
}
