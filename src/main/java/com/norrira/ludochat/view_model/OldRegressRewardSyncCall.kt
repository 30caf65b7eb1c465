/*
 * Requests the room hall for one session from the gateway, retrying attempts that fail or throw up
 * to the configured count, with a pause between them. A success returns at once. Each failed
 * attempt overwrites the kept response and error, so only the final failure survives. After every
 * attempt fails, the error is optionally dispatched on the main thread and is always attached to
 * the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.RoomHallReply
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

class OldRegressRewardSyncCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val sessionId: String,
) {
    suspend operator fun invoke(): ApiResponse<RoomHallReply> {

        // Negative retry counts clamp to zero, so there is always at least one attempt; maxRetries
        // 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        var lastResponse: ApiResponse<RoomHallReply> = ApiResponse.empty()
        var lastError: ApiError? = null
        repeat(maxAttempts) { attemptIndex ->
            try {
                val response = RoomGatewayProtoRepository.setHallRoomRedPointPropByUser(sessionId)
                if (response.isSuccess) {
                    // Returns from invoke itself, which ends the loop and skips error dispatch.
                    return response
                } else {
                    lastResponse = response
                    lastError = ApiError(
                        code = response.code,
                        message = if (config.useLocalErrorMessage) {
                            response.codeToMsg()
                        } else {
                            response.message
                        },
                    ).apply {
                        originalMessage = response.message
                    }
                }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so that coroutine cancellation is not treated as a
                // failed attempt.
                if (throwable is CancellationException) {
                    throw throwable
                }
                logError { throwable.stackTraceToString() }
                lastResponse = fromThrowable(throwable)
                lastError = lastResponse.apiError
            }

            // No pause follows the final attempt; the delay length is taken from the number of the
            // next attempt.
            if (attemptIndex + 1 < maxAttempts && config.useBackoff) {
                val retryDelayMillis = retryDelayMillis(attemptIndex + 1)
                delay(retryDelayMillis.milliseconds)
            }
        }

        val finalError = lastError
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                finalError?.let { apiError ->
                    ApiErrorDispatcher.Instance.handler.handle(apiError, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // The error is attached even when it was already dispatched, so callers can still inspect
        // it.
        return lastResponse.also { response ->
            response.apiError = lastError
        }
    }
}
