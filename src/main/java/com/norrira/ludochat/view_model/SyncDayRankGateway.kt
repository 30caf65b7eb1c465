/*
 * Fetches the contribute-room day rank with a bounded retry loop and returns the first successful
 * response, or else the final attempt's response. Non-success responses and thrown exceptions both
 * record into lastError, with optional backoff between attempts. When autoHandError is set, that
 * error goes to the listener on the main dispatcher before returning.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.SingleBarDaylistIn
import com.norrira.proto.SingleBarDaylistOut
import java.util.concurrent.CancellationException
import kotlin.ranges.coerceAtLeast
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Sync wrapper for SingleBarDaylistIn gateway
 */
suspend fun syncDayRankGateway(
    config: FetchPolicy = FetchPolicy.RetryCountPolicy(),
    errorListener: DelegatingErrorListener,
    autoHandError: Boolean,
    requestBody: SingleBarDaylistIn
): ApiResponse<SingleBarDaylistOut> {
    var lastError: ApiError? = null
    var response = ApiResponse.empty<SingleBarDaylistOut>()
    // A negative retryCount is clamped to zero, so at least one attempt runs; retryCount 2 gives 3
    // attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until maxAttempts) {
        try {
            response = RoomGatewayProtoRepository.getContributeRoomDayRank(requestBody)
            if (response.isSuccess) {
                return response
            } else {
                // message may be the locally mapped text, while originalMessage keeps the server's
                // own message.
                lastError = ApiError(
                    code = response.code,
                    message = if (config.useLocalErrorMessage)
                        response.codeToMsg() else response.message
                ).apply {
                    this.originalMessage = response.message
                }
            }
        } catch (e: Throwable) {
            // Rethrown so coroutine cancellation ends the loop instead of being retried as a
            // failure.
            if (e is CancellationException) throw e
            runInRelease(StackTraceLogger(e))
            response = fromThrowable(e)
            lastError = response.apiError
        }
        // No delay follows the last attempt; the first retry asks retryDelayMillis for index 1.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            val delayMs = retryDelayMillis(attempt + 1)
            delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, errorListener)
        }
    }
    // The returned response carries the error of the last failed attempt.
    response.apiError = lastError
    return response
}
