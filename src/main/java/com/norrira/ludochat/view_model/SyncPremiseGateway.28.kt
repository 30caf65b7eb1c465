/*
 * Pins or unpins a room through the gateway repository, retrying failed attempts, and returns the
 * last response. A non-success reply or a thrown exception becomes an ApiError. When attempts run
 * out, that error is dispatched on the main thread if autoHandError is set, and is then attached
 * to the response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runOnMain
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.proto.RoomComDefReply
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncPremiseGateway(config: FetchPolicy, gatewayErrorIgnoreInternalHandle: DelegatingErrorListener, autoHandError: Boolean, roomId: Long, positive: Boolean): ApiResponse<RoomComDefReply> {
    val errorHandler: ApiErrorListener = gatewayErrorIgnoreInternalHandle
    var response = ApiResponse.empty<RoomComDefReply>()
    var apiError: ApiError? = null
    // A retryCount of zero or below still gives one attempt; a retryCount of 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    // Retry the request until it succeeds or the attempts run out
    while (attempt < maxAttempts) {
        try {
            response = RoomGatewayProtoRepository.setTopRoomOnJoined(roomId, if (positive) 1 else 0)

            if (!response.isSuccess) {
                val code = response.code
                val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                // originalMessage keeps the server text even when the code-mapped message replaces
                // it.
                apiError = ApiError(code, message).also {
                    it.originalMessage = response.message
                }
            } else {
                return response
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried.
            if (throwable is CancellationException) {
                throw throwable
            }
            runOnMain { reportError(throwable) }
            response = fromThrowable(throwable)
            apiError = response.apiError
        }

        attempt += 1
        // There is no wait after the last attempt or when shouldRetry is false, but the loop still
        // runs every attempt.
        if (attempt < maxAttempts && config.useBackoff) {
            val delayMillis = retryDelayMillis(attempt)
            delay(delayMillis.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, errorHandler) }
        }
    }

    // This is reached only after every attempt failed, so the error comes from the final attempt.
    response.apiError = apiError
    return response
}
