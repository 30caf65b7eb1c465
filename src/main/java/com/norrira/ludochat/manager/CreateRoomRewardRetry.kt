/*
 * Wraps one repository call in a retry loop. Each attempt either returns a successful reply at
 * once or records an ApiError. Only after every attempt has failed is that error optionally
 * dispatched and then written onto the last response.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.GetCreateRoomRewardReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Requests the create-room reward, retrying as [config] allows, and attaches the last error
 * to the returned response; with [autoHandError] that error is also dispatched on the main thread.
 */
internal suspend fun fetchCreateRoomReward(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<out GetCreateRoomRewardReply> {
    var response: ApiResponse<out GetCreateRoomRewardReply> = ApiResponse.empty()
    var lastError: ApiError? = null

    // A negative retryCount is clamped, so there is always at least one attempt; retryCount 2
    // gives three attempts with indices 0, 1 and 2.
    repeat(config.retryCount.coerceAtLeast(0) + 1) { attempt ->
        try {
            val result = RoomGatewayProtoRepository.getCreateRoomReward()
            response = result

            if (result.isSuccess) {
                return result
            }

            // With useLocalErrorMessage the message is built from the code, while originalMessage
            // still keeps the server text.
            val message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            lastError = ApiError(result.code, message).also { it.originalMessage = result.message }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being counted as a failed
            // attempt.
            if (throwable is CancellationException) throw throwable
            runInRelease { throwable.printStackTrace() }

            response = fromThrowable<GetCreateRoomRewardReply>(throwable)
            lastError = response.apiError
        }

        // No delay follows the final attempt; with three attempts the waits are
        // retryDelayMillis(1) and retryDelayMillis(2).
        if (attempt + 1 < config.retryCount.coerceAtLeast(0) + 1 && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }

    response.apiError = lastError
    return response
}
