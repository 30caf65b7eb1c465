/*
 * Fetches a room activity definition by id, retrying failed gateway calls and optionally waiting
 * between attempts. Each failure, whether an unsuccessful reply or a thrown exception, replaces
 * the previous error. After the last attempt, that error can go to the shared dispatcher on the
 * main thread, and it is attached to the returned response.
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
import com.norrira.proto.RoomActDefReply
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun requestRoomActivity(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    activityId: Long
): ApiResponse<RoomActDefReply> {
    var repeat = 0
    var apiError: ApiError? = null
    var resp = ApiResponse.empty<RoomActDefReply>()
    // A negative retryCount counts as zero, so there is always at least one attempt; retryCount 2
    // gives 3 attempts.
    val maxAttempt = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until maxAttempt) {
        try {
            resp = RoomGatewayProtoRepository.subscribeRoomActivity(activityId)
            if (resp.isSuccess) {
                return resp
            }
            apiError = ApiError(
                code = resp.code,
                message = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
            ).also {
                it.originalMessage = resp.message
            }
        } catch (cause: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being treated as a
            // retryable failure.
            if (cause is CancellationException) throw cause
            runInRelease { cause.printStackTrace() }
            resp = fromThrowable(cause)
            apiError = resp.apiError
        }
        // repeat counts finished attempts, so no delay follows the final one; 3 attempts give at
        // most 2 waits.
        repeat++
        if (repeat < maxAttempt) {
            // Wait before the next attempt when back-off is enabled
            if (config.useBackoff) delay(retryDelayMillis(repeat).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // Only failure paths reach here, so the response carries the last attempt's error.
    resp.apiError = apiError
    return resp
}
