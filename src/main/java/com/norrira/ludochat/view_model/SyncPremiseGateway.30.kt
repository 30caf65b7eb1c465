/*
 * Fetches the red point dialog with a bounded retry loop in which each failure replaces the
 * previous error, so only the last one is kept, and the first success ends everything early.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomHallRedPointDialogModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Requests the red point dialog through the gateway, retrying up to the configured count.
 * The last error is attached to the returned response and, if [autoHandError] is set,
 * dispatched on the main thread.
 */
internal suspend fun syncPremiseGateway(config: FetchPolicy, gatewayErrorIgnoreInternalHandle: DelegatingErrorListener, autoHandError: Boolean, sessionId: String): ApiResponse<RoomHallRedPointDialogModel> {
    var apiError: ApiError? = null
    var response = ApiResponse.empty<RoomHallRedPointDialogModel>()
    // A negative retry count is clamped to zero, so there is always at least one attempt; a retry
    // count of 2 gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(totalAttempts) { attempt ->
        try {
            response = RoomGatewayProtoRepository.hallRoomRedPointDialogByUser(sessionId)
            // This returns from the whole function, not just the lambda, so no error is dispatched
            // or attached.
            if (response.isSuccess) return response
            apiError = ApiError(code = response.code, message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message).apply {
                originalMessage = response.message
            }
        } catch (ce: CancellationException) {
            // Cancellation is rethrown so it is not reported or retried as a network failure.
            throw ce
        } catch (t: Throwable) {
            logError { t.stackTraceToString() }
            response = fromThrowable(t)
            apiError = response.apiError
        }
        // There is no wait after the final attempt; the delay helper receives the 1-based retry
        // number.
        if (attempt + 1 < totalAttempts && config.useBackoff) delay(retryDelayMillis(attempt + 1).milliseconds)
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // The response from the last attempt carries the error from that same attempt.
    response.apiError = apiError
    return response
}
