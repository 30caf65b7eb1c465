/*
 * Fetches room info through the gateway repository, retrying failed or throwing requests, and
 * returns either the first successful response or the last failure. Each failed attempt, whether a
 * non-success response or an exception, overwrites the pending error, so only the last attempt's
 * error is dispatched and attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.ranges.coerceAtLeast
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Suspend helper applying the gateway retry + display-error policy to a room info request.
 *
 * - Initial attempt + [FetchPolicy.retryCount] retries.
 * - Back-off between attempts when [FetchPolicy.useBackoff] is true, delegating to
 *   [retryDelayMillis].
 * - [FetchPolicy.useLocalErrorMessage] translates the failure message via [codeToMsg] before dispatch.
 * - When all attempts fail and [autoHandError] is true, the error is forwarded to
 *   [ApiErrorDispatcher] on the Main dispatcher.
 */
suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    roomId: Long,
    labelId: String,
): ApiResponse<Int> {
    var response: ApiResponse<Int> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Negative retry counts still give one attempt; for example, maxRetries 2 gives attempts 0, 1
    // and 2.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attemptIndex in 0 until totalAttempts) {
        try {
            val value = RoomGatewayProtoRepository.updateRoomTag(roomId, labelId)
            response = value
            // A success returns at once, skipping the error dispatch and the apiError assignment
            // below.
            if (value.isSuccess) return value
            val msg = if (config.useLocalErrorMessage) value.codeToMsg() else value.message
            apiError = ApiError(code = value.code, message = msg).apply {
                originalMessage = value.message
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not swallowed by the Throwable catch and
            // retried.
            throw e
        } catch (e: Throwable) {
            logError { e.message }
            response = fromThrowable(e)
            apiError = response.apiError
        }

        // There is no wait after the final attempt; with three attempts, the delays come from
        // retryDelay(1) and retryDelay(2).
        if (attemptIndex + 1 < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(attemptIndex + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { err ->
                ApiErrorDispatcher.Instance.handler.handle(err, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The returned response is the last attempt's, carrying that attempt's error.
    response.apiError = apiError
    return response
}
