/*
 * Requests the weekly contribution rank from the room gateway, retrying on failure and returning
 * the first successful response or the last failed one. A non-success response and a thrown
 * exception both become the remembered ApiError, while coroutine cancellation is rethrown. When
 * autoHandError is set, that final error is dispatched on the main dispatcher before returning.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.SingleBarWeeklistIn
import com.norrira.proto.SingleBarWeeklistOut

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun fetchContributeRoomWeekRank(
    config: com.norrira.ludochat.network.GatewaySyncRequest,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    requestBody: SingleBarWeeklistIn,
): ApiResponse<SingleBarWeeklistOut> {
    var lastResponse = ApiResponse.empty<SingleBarWeeklistOut>()
    var lastGatewayError: ApiError? = null
    // A negative retryCount is clamped to zero, so there is at least one attempt; retryCount 2
    // gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    attemptLoop@ for (attempt in 0 until totalAttempts) {
        try {
            val outcome =
                RoomGatewayProtoRepository.getContributeRoomWeekRank(requestBody)
            lastResponse = outcome
            if (outcome.isSuccess) {
                return outcome
            }
            val body = outcome
            // The shown message is either the locally mapped one or the server text, and
            // originalMessage keeps the server text in both cases.
            lastGatewayError = ApiError(
                body.code,
                if (config.useLocalErrorMessage) body.codeToMsg() else body.message,
            ).also { it.originalMessage = body.message }
        } catch (err: Throwable) {
            // Rethrowing lets cancellation end the loop instead of counting as a failed attempt.
            if (err is CancellationException) throw err
            runInRelease(PrintStackTraceTask(err))
            lastResponse = fromThrowable(err)
            lastGatewayError = lastResponse.apiError
        }

        // Wait before the next attempt only when backoff is enabled.
        if (attempt + 1 >= totalAttempts) break@attemptLoop
        if (!config.useBackoff) continue@attemptLoop
        // The delay is keyed by the 1-based number of the attempt just finished.
        delay(retryDelayMillis(attempt + 1).milliseconds)
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastGatewayError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // The stored error overwrites the response's own apiError, so callers read the same error that
    // was dispatched.
    lastResponse.apiError = lastGatewayError
    return lastResponse
}
