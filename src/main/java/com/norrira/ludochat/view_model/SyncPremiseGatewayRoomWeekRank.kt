/*
 * Runs the contribution week rank request up to the configured number of attempts and returns the
 * first successful response; otherwise it records each failure, optionally reports the last error
 * on the main thread, and returns the last response carrying that error.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.SingleBarWeeklistIn
import com.norrira.proto.SingleBarWeeklistOut
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.network.fromThrowable

// Requests the contribution week rank, retrying failed attempts as the config allows.
suspend fun syncPremiseGatewayRoomWeekRank(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener?,
    autoHandError: Boolean,
    requestBody: SingleBarWeeklistIn
): ApiResponse<SingleBarWeeklistOut> {
    var lastResponse = ApiResponse.empty<SingleBarWeeklistOut>()
    var lastError: ApiError? = null
    // A negative maxRetries still gives one attempt; maxRetries 2 gives 3.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(totalAttempts) { attemptIndex ->
        try {
            val response = RoomGatewayProtoRepository.getContributeRoomWeekRank(requestBody)
            lastResponse = response
            if (response.isSuccess) {
                // A success skips the remaining attempts, the error handling and the apiError
                // assignment below.
                return response
            }

            lastError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).also {
                it.originalMessage = response.message
            }
        } catch (cause: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting it as a failed
            // attempt.
            if (cause is CancellationException) throw cause
            logError { cause.toString() }
            lastResponse = fromThrowable(cause)
            lastError = lastResponse.apiError
        }

        // There is no wait after the final attempt, and the wait uses the next attempt's number:
        // after the first failure it calls retryDelayMillis(1).
        val shouldDelay = attemptIndex + 1 < totalAttempts && config.useBackoff
        if (shouldDelay) {
            delay(retryDelayMillis(attemptIndex + 1).milliseconds)
        }
    }

    // Runs only once every attempt has failed.
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorHandler)
        }
    }

    // Overwrites the response's own apiError with the one recorded from the final attempt.
    lastResponse.apiError = lastError
    return lastResponse
}
