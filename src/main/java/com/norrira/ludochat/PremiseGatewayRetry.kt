/*
 * Calls the room share-log gateway up to a configured number of times and returns the first
 * successful response. A failed response or a thrown exception becomes an ApiError, and only the
 * one from the latest attempt is kept. Optional backoff delays separate the attempts. When every
 * attempt fails, the last error can be dispatched on the main dispatcher, and it is attached to
 * the returned response.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun retryPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    barIdx: Long,
    type: Int,
    isFreePassRm: Boolean
): ApiResponse<String> {
    var lastResponse: ApiResponse<String> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    var attempt = 0
    // A negative retryCount is clamped to zero, so at least one call happens; retryCount 2 gives 3
    // attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    while (attempt < totalAttempts) {
        try {
            lastResponse = RoomGatewayProtoRepository.roomShareLog(barIdx, type, isFreePassRm)
            if (lastResponse.isSuccess) {
                return lastResponse
            }
            lastApiError = ApiError(
                lastResponse.code,
                if (config.useLocalErrorMessage) lastResponse.codeToMsg() else lastResponse.message
            )
            lastApiError.originalMessage = lastResponse.message
        } catch (e: Throwable) {
            // Cancellation is rethrown so it is not treated as an ordinary failure.
            if (e is CancellationException) {
                throw e
            }
            runInRelease { StackTraceLogger(e).printStackTrace() }
            lastResponse = fromThrowable(e)
            lastApiError = lastResponse.apiError
        }

        attempt += 1
        // There is no delay after the final attempt, and the delay is based on the attempt count
        // just reached, which is 1 before the first retry.
        if (attempt < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastApiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // Replaces any apiError already on the response with the latest one.
    lastResponse.apiError = lastApiError
    return lastResponse
}
