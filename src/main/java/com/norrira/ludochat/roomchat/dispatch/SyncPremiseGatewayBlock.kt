/*
 * Asks the room gateway whether an activity is subscribed, retrying on failure, and returns the
 * last response with its error attached. An attempt returns at once on success; otherwise it
 * records an ApiError from the response code and either a locally mapped or a server message.
 * Exceptions other than cancellation go through fromThrowable instead. A retryDelayMillis wait
 * runs between attempts only when backoff is on. Afterwards, if autoHandError is set, the final
 * error is dispatched on the main thread.
 */
package com.norrira.ludochat.roomchat.dispatch

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.RoomActDefBoolReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun syncPremiseGatewayBlock(config: FetchPolicy,
                                gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
                                autoHandError: Boolean,
                                model: RoomInfoRelatedCase.RoomActivityTempModel): ApiResponse<RoomActDefBoolReply> {
    var lastError: ApiError? = null
    var lastResponse: ApiResponse<RoomActDefBoolReply> = ApiResponse.empty()
    // A negative retryCount is clamped, so at least one attempt runs; retryCount 2 gives three
    // attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(totalAttempts) { attempt ->
        try {
            lastResponse =
                RoomGatewayProtoRepository.checkIsSubscribeActivity(model.FActivityID)
            if (lastResponse.isSuccess) {
                return lastResponse
            } else {
                val code = lastResponse.code
                val message: String = if (config.useLocalErrorMessage) {
                    lastResponse.codeToMsg()
                } else {
                    lastResponse.message
                }
                lastError = ApiError(code, message).apply {
                    originalMessage = lastResponse.message
                }
            }
        } catch (throwable: Throwable) {
            // Rethrowing cancellation keeps coroutine cancellation working instead of treating it
            // as a retryable failure.
            if (throwable is CancellationException) {
                throw throwable
            }
            runInRelease(ExceptionPrinter(throwable))
            lastResponse = fromThrowable(throwable)
            lastError = lastResponse.apiError
        }
        // Without backoff the next attempt starts right away.
        val shouldRetry = attempt < totalAttempts - 1 && config.useBackoff
        if (!shouldRetry) {
            // This ends only the current iteration and skips the delay; repeat still goes on to
            // the next attempt.
            return@repeat
        }
        delay(retryDelayMillis(attempt + 1).milliseconds)
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }

    lastResponse.apiError = lastError
    return lastResponse
}
