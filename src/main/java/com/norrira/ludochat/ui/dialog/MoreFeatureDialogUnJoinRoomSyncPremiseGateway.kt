/*
 * Calls unJoinRoom for the room, retrying up to the configured count, and returns the first
 * successful response or the last failure with its ApiError attached; the error handler is told
 * only after every attempt fails.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

private suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    type: Int
): ApiResponse<String> {
    var response = ApiResponse.empty<String>()
    var failure: ApiError? = null
    // A negative retry count still gives one attempt; maxRetries 2 gives 3.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { index ->
        try {
            response = RoomGatewayProtoRepository.unJoinBar(roomId, type)
            // A successful response is returned as is, without error handling
            if (response.isSuccess()) return response
            failure = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).also { apiError ->
                apiError.originalMessage = response.message
            }
        } catch (cancel: CancellationException) {
            // Rethrown so a cancelled coroutine stops instead of being retried as a failure.
            throw cancel
        } catch (throwable: Throwable) {
            logError { "syncPremiseGateway error: $throwable" }
            response = fromThrowable(throwable)
            failure = response.apiError
        }
        // No wait follows the final attempt; with 3 attempts it waits backoffMillis(1), then
        // backoffMillis(2).
        if (index + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(index + 1).milliseconds)
        }
    }
    if (autoHandError) {
        // Reporting runs on the main dispatcher, presumably for UI-facing handlers.
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(failure, gatewayErrorHandler)
        }
    }
    // The returned response carries the last attempt's error.
    response.apiError = failure
    return response
}
