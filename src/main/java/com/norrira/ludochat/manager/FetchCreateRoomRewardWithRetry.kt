/*
 * Fetches the create-room reward from the room gateway, retrying failed or thrown attempts up to
 * the configured count with optional delays between them. Each failure replaces the recorded
 * ApiError, so only the last one is dispatched on the main thread and attached to the returned
 * response.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runOnContext
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.GetCreateRoomRewardReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun fetchCreateRoomRewardWithRetry(
    retryConfig: FetchPolicy,
    specialErrorHandler: DelegatingErrorListener,
    handleError: Boolean,
): ApiResponse<GetCreateRoomRewardReply> {
    // A negative retry count is clamped to zero, so there is always at least one attempt; a retry
    // count of 2 gives 3 attempts.
    val totalAttempts = maxOf(retryConfig.retryCount, 0) + 1
    var lastResponse = ApiResponse.empty<GetCreateRoomRewardReply>()
    var lastError: ApiError? = null

    repeat(totalAttempts) { index ->
        try {
            lastResponse = RoomGatewayProtoRepository.getCreateRoomReward()
            if (lastResponse.isSuccess) {
                // A success returns at once, skipping the remaining attempts, the error dispatch
                // and the apiError assignment.
                return lastResponse
            }

            val code = lastResponse.code
            val message = if (retryConfig.useLocalErrorMessage) {
                lastResponse.codeToMsg()
            } else {
                lastResponse.message
            }
            lastError = ApiError(code, message).apply {
                originalMessage = lastResponse.message
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried like a
            // network failure.
            if (throwable is CancellationException) throw throwable
            runOnContext {
                this["error"] = throwable
            }
            lastResponse = fromThrowable(throwable)
            lastError = lastResponse.apiError
        }

        // No delay follows the final attempt; the delay before the second attempt uses index 1.
        val hasNextAttempt = index + 1 < totalAttempts
        if (hasNextAttempt && retryConfig.useBackoff) {
            delay(retryDelayMillis(index + 1).milliseconds)
        }
    }

    if (handleError) {
        // Dispatch runs on the main dispatcher, without a re-dispatch when already on it.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, specialErrorHandler)
            }
        }
    }

    lastResponse.apiError = lastError
    return lastResponse
}
