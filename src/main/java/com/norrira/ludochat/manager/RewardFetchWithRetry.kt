/*
 * Calls the create-room reward endpoint in a loop until one reply succeeds or the attempts run
 * out. Both failed replies and thrown exceptions become an ApiError that is kept across attempts.
 * Only the most recent failure survives the loop. After the loop that error may be sent to the
 * dispatcher on the main thread, and it is always attached to the returned response.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.proto.GetCreateRoomRewardReply
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.network.retryDelayMillis

/**
 * Fetches the create-room reward, trying up to [FetchPolicy.retryCount] extra times after a
 * failure. When every attempt fails and [autoHandError] is set, the last error is dispatched
 * on the main thread.
 */
suspend fun fetchRewardWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<GetCreateRoomRewardReply> {
    // Placeholder only: at least one attempt always runs, and each attempt overwrites this value.
    var lastResponse: ApiResponse<GetCreateRoomRewardReply> = ApiResponse.empty()
    var capturedError: ApiError? = null

    // Negative retry counts clamp to zero, so there is always one attempt; for example, maxRetries
    // 2 gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until totalAttempts) {
        try {
            val response = RoomGatewayProtoRepository.getCreateRoomReward()
            lastResponse = response

            if (response.isSuccess) {
                return response
            }
            // Failed reply: keep the code, with the message optionally resolved from it
            capturedError = ApiError(
                code    = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).apply { originalMessage = response.message }

        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops, rather than being turned into an
            // error response and retried.
            if (e is CancellationException) throw e
            logError { e.toString() }

            // Turn the exception into an error response
            lastResponse = fromThrowable(e)
            capturedError = lastResponse.apiError
        }

        // If not yet exhausted, wait before next attempt
        if (attempt < totalAttempts - 1 && config.useBackoff) {
            // There is no wait after the final attempt; with 3 attempts, the waits use
            // retryDelayMillis(1) and retryDelayMillis(2).
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    // All attempts failed
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            capturedError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }

    // Overwrites whatever error the response carried with the error captured from the last
    // attempt.
    lastResponse.apiError = capturedError
    return lastResponse
}
