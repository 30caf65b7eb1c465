/*
 * Sends a room welcome message through the gateway repository, retrying up to config.retryCount
 * extra times with optional backoff between attempts. A success returns at once, while a failed
 * reply or a thrown exception becomes the last ApiError, which is attached to the returned
 * response and dispatched on the main thread when autoHandError is set.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.SetRoomWelcomeMessageReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun setWelcomeMessageRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    welcomeMsg: String,
): ApiResponse<SetRoomWelcomeMessageReply> {
    var response = ApiResponse.empty<SetRoomWelcomeMessageReply>()
    var lastError : ApiError? = null

    // With maxRetries 2 this makes three attempts, and a negative value is clamped so there is
    // always at least one.
    repeat(config.retryCount.coerceAtLeast(0) + 1) { attemptIndex ->
        val attempt = attemptIndex + 1
        // Attempts count from 1, so only the final pass exceeds maxRetries; for example, with
        // maxRetries 2, attempt 3 is last.
        val isLastAttempt = attempt > config.retryCount

        runCatching {
            val apiResponse = RoomGatewayProtoRepository.setRoomWelcomeMessage(welcomeMsg)
            response = apiResponse
            if (apiResponse.isSuccess) {
                // Returning here leaves the whole function, so a success skips error dispatch.
                return apiResponse
            }

            lastError = ApiError(
                code = apiResponse.code,
                message = if (config.useLocalErrorMessage) {
                    apiResponse.codeToMsg()
                } else {
                    apiResponse.message
                },
            ).apply {
                // Keeps the raw server message even when the code-derived text is used.
                originalMessage = apiResponse.message
            }
        }.onFailure { throwable ->
            // Cancellation must propagate instead of being turned into an error response
            if (throwable is CancellationException) throw throwable
            logError { throwable }
            response = fromThrowable<SetRoomWelcomeMessageReply>(throwable)
            lastError = response.apiError
        }

        // There is no delay after the final attempt.
        if (isLastAttempt) return@repeat
        if (config.useBackoff) {
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }

    if (autoHandError) {
        // Main.immediate runs the dispatch at once when the caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }


    // Attaches the last failure to the returned response, whether it came from a reply or an
    // exception.
    response.apiError = lastError


    return response
}
