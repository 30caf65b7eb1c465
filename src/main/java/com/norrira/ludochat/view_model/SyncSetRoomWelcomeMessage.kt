/*
 * Sends a room welcome message through the gateway repository and retries failed calls up to a
 * configured number of extra attempts, with an optional delay between them. Each attempt either
 * returns a successful reply at once or records the failing response and an ApiError taken from
 * its code or from a thrown exception. After the last failed attempt, the error can be passed to
 * the shared handler on the main dispatcher. The last response is then returned with that error
 * attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.SetRoomWelcomeMessageReply

import java.util.concurrent.CancellationException

import kotlin.ranges.coerceAtLeast
import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun syncSetRoomWelcomeMessage(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandError: Boolean,
    welcomeMsg : String
): ApiResponse<SetRoomWelcomeMessageReply> {
    var lastResponse = ApiResponse.empty<SetRoomWelcomeMessageReply>()
    var lastError: ApiError? = null
    // With maxRetries of 2 this gives 3 attempts, and a negative value is clamped so at least one
    // attempt always runs.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attempt ->
        try {
            val response = RoomGatewayProtoRepository.setRoomWelcomeMessage(welcomeMsg)
            lastResponse = response

            if (response.isSuccess) {
                // This return leaves the whole function from inside repeat, so a success skips the
                // error handling below.
                return response
            } else {
                val errCode = response.code
                val errMsg = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                }
                lastError = ApiError(errCode, errMsg).apply {
                    // This keeps the raw server text even when errMsg was replaced by codeToMsg.
                    originalMessage = response.message
                }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so it is not turned into an error response and retried.
            if (e is CancellationException) throw e
            logError { e.stackTraceToString() }
            val errorResponse = fromThrowable<SetRoomWelcomeMessageReply>(e)
            lastResponse = errorResponse
            lastError = errorResponse.apiError
        }

        // Wait before the next attempt only when another attempt follows and delays are enabled
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            // After attempt 0 the delay uses retryDelayMillis(1), so each wait is indexed by the
            // attempt that follows.
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorHandler)
        }
    }

    lastResponse.apiError = lastError
    return lastResponse
}
