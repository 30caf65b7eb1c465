/*
 * Requests a room upgrade through the gateway repository, retrying on failure or on exceptions and
 * optionally waiting between attempts. A successful response is returned as soon as it arrives.
 * Otherwise each attempt records an ApiError that replaces the previous one, so only the last
 * failure survives. That error is attached to the returned response, and when automatic handling
 * is on it is first dispatched on the main thread along with the special handler.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.toTypeCode
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    type: String,
): ApiResponse<Long> {
    var response = ApiResponse.empty<Long>()
    var apiError: ApiError? = null
    // One initial attempt plus the configured number of retries.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    // attempt is zero-based, so with maxRetries 2 there are three attempts, numbered 0, 1 and 2.
    repeat(attempts) { attempt ->
        try {
            response = RoomGatewayProtoRepository.upgradeRoom(
                roomId,
                type.toTypeCode(),
            )
            if (response.isSuccess) return response
            apiError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage == true) {
                    response.codeToMsg()
                } else {
                    response.message
                },
            ).apply { originalMessage = response.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being retried.
            if (e is CancellationException) throw e
            logError { e.toString() }
            response = fromThrowable(e)
            apiError = response.apiError
        }
        // No delay follows the last attempt, so three attempts wait only for retryDelay(1) and
        // retryDelay(2).
        if (attempt + 1 < attempts && config.useBackoff == true) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError == true) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // The error is attached whether or not it was dispatched above.
    response.apiError = apiError
    return response
}

private fun dispatchApiError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener,
) {
    if (apiError == null) return
    ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
}
