/*
 * Fetches a room's upgrade info through the gateway with a bounded retry loop, turning each failed
 * reply or thrown error into an ApiError. A success returns at once. Otherwise the last response
 * is returned carrying the last error, after optionally dispatching that error on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.UpgradeRoomModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun DelegatingErrorListener.syncUpgradeRoomInfo(
    config: FetchPolicy,
    roomId: Long,
    autoHandError: Boolean
): ApiResponse<UpgradeRoomModel> {
    var response: ApiResponse<UpgradeRoomModel> = ApiResponse.empty()
    var apiError: ApiError? = null

    // Negative retry counts become zero, so at least one attempt always runs; maxRetries 2 gives
    // three attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0)
    val totalTry = maxAttempts + 1
    repeat(totalTry) { attempt ->
        try {
            response = RoomGatewayProtoRepository
                .getUpgradeRoomInfo(roomId)

            if (response.isSuccess) {
                return@syncUpgradeRoomInfo response
            }

            val code = response.code
            val msg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            apiError = ApiError(code, msg).apply {
                originalMessage = response.message
            }

        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried.
            if (t is CancellationException) throw t

            logError { t.stackTraceToString() }
            response = fromThrowable<UpgradeRoomModel>(t)

            apiError = response.apiError
        }

        // No delay follows the final attempt, and when exponentialBackoff is false the retries run
        // back to back.
        val shouldRetry = attempt < maxAttempts && config.useBackoff
        if (shouldRetry) {
            // The delay is computed from the number of the next attempt.
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        // The dispatcher is called on the main dispatcher, and only when an error was recorded.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, this@syncUpgradeRoomInfo)
            }
        }
    }

    // The returned response carries the error even when autoHandError has already dispatched it.
    response.apiError = apiError

    return response
}
