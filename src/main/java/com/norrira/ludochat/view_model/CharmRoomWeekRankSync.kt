/*
 * Fetches the charm room weekly rank from the room gateway and retries until one attempt succeeds
 * or the attempts run out. A failed response and a thrown error both become the latest error,
 * while cancellation is rethrown. A backoff delay can be added between attempts. If every attempt
 * fails, the final error can go to the global dispatcher on the main thread and is then attached
 * to the returned response.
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
import com.norrira.proto.RevDiamondWeeklistReq
import com.norrira.proto.RevDiamondWeeklistResp

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun syncCharmRoomWeekRank(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean, // To control if ApiErrorDispatcher receives the error
    requestBody: RevDiamondWeeklistReq
): ApiResponse<RevDiamondWeeklistResp> {
    var lastResponse: ApiResponse<RevDiamondWeeklistResp> = ApiResponse.empty()
    var lastApiError: ApiError? = null

    // A negative retryCount is treated as zero, so there is always at least one attempt; for
    // example, retryCount 2 gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(totalAttempts) { attemptIndex ->
        try {
            lastResponse = RoomGatewayProtoRepository.getCharmRoomWeekRank(requestBody)
            if (lastResponse.isSuccess) {
                // Returns from the whole function, so a success skips error dispatch and the
                // apiError assignment below.
                return@syncCharmRoomWeekRank lastResponse
            } else {
                lastApiError = createApiError(lastResponse, config)
            }
        } catch (e: Throwable) {
            // Rethrown so coroutine cancellation stops the loop instead of counting as a failed
            // attempt.
            if (e is CancellationException) {
                throw e
            }
            runInRelease(StackTracePrinter(e))
            lastResponse = fromThrowable(e)
            lastApiError = lastResponse.apiError // Use error from fromThrowable
        }

        // After attempt, if not the last attempt and backoff is used, delay
        val currentAttemptNum = attemptIndex + 1
        // No delay follows the final attempt; the delay uses the 1-based attempt number, so the
        // first wait is retryDelayMillis(1).
        if (currentAttemptNum < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(currentAttemptNum).milliseconds)
        }
    }

    // After all attempts, handle the final error if needed
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // For a failed response this replaces its own apiError with the one built by createApiError.
    lastResponse.apiError = lastApiError // Ensure the response has the final error
    return lastResponse
}

// Builds the error for a failed response, optionally mapping its code to a display message.
private suspend fun createApiError(response: ApiResponse<*>, config: FetchPolicy): ApiError {
    val code = response.code
    // The server message is kept in originalMessage either way.
    val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
    val apiError = ApiError(code, message)
    apiError.originalMessage = response.message
    return apiError
}
