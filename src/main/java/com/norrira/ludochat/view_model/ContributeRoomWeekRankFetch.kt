/*
 * Requests weekly rank data from RoomGatewayProtoRepository and retries failed attempts as
 * FetchPolicy allows. A success is returned at once. Each failed attempt replaces the kept
 * response and its ApiError. After the last attempt, the error can be passed to the shared
 * dispatcher on the main thread. The last failure is then returned with that error attached.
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
import com.norrira.proto.SingleBarWeeklistIn
import com.norrira.proto.SingleBarWeeklistOut
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun fetchContributeRoomWeekRank(
    config: FetchPolicy,
    errorListener: DelegatingErrorListener,
    autoHandError: Boolean,
    requestBody: SingleBarWeeklistIn,
): ApiResponse<SingleBarWeeklistOut> {
    var lastErrorResponse: ApiResponse<SingleBarWeeklistOut> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative retryCount is clamped to zero, so at least one attempt is made; for example,
    // retryCount 2 gives 3 attempts and -1 gives 1.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    // Tries the request until it succeeds or the attempts run out, optionally waiting between attempts.
    repeat(totalAttempts) { attempt ->
        try {
            val response = RoomGatewayProtoRepository.getContributeRoomWeekRank(requestBody)
            // A success returns straight away, with no error dispatch and no further delay.
            if (response.isSuccess) return response
            // The server text is kept as originalMessage even when the shown message comes from
            // the local code lookup.
            val message = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            apiError = ApiError(response.code, message).apply {
                originalMessage = response.message
            }
            lastErrorResponse = response
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being retried as
            // a failure.
            if (throwable is CancellationException) throw throwable
            runInRelease(ErrorTracePrinter(throwable))
            lastErrorResponse = fromThrowable(throwable)
            apiError = lastErrorResponse.apiError
        }
        val nextAttempt = attempt + 1
        // There is no wait after the final attempt.
        if (nextAttempt < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(nextAttempt).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            // Nothing is dispatched when no attempt recorded an error.
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, errorListener) }
        }
    }
    lastErrorResponse.apiError = apiError
    return lastErrorResponse
}
