/*
 * Asks the room gateway whether the member team of a room can be edited, retrying after failed
 * responses and thrown errors. A successful response is returned at once. Each failure replaces
 * the kept response and ApiError with the newest ones. After the last attempt, the final error is
 * dispatched on the main thread when autoHandError is set. That error is then attached to the
 * returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.CanEditNameModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.ext_fun.logError

suspend fun checkRoomMemberTeamIsCanEditWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
): ApiResponse<CanEditNameModel> {
    var lastResponse: ApiResponse<CanEditNameModel> = ApiResponse.empty()
    var lastError: ApiError? = null
    // Negative retry counts are clamped, so there is always at least one attempt: a count of -2
    // gives 1 attempt, and a count of 3 gives 4.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.checkRoomMemberTeamIsCanEdit(roomId)
            if (response.isSuccess) {
                return response
            }
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            val apiError = ApiError(response.code, message).apply {
                originalMessage = response.message
            }
            lastError = apiError
            lastResponse = response
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so that cancelling the coroutine stops the loop instead of
            // being reported and retried.
            if (throwable is CancellationException) {
                throw throwable
            }
            logError { throwable }
            lastResponse = fromThrowable<CanEditNameModel>(throwable)
            lastError = lastResponse.apiError
        }

        // No wait follows the final attempt; the delay is taken from the 1-based number of the
        // attempt that just failed.
        val isLastAttempt = attempt + 1 >= maxAttempts
        if (!isLastAttempt && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // Attaching lastError makes a failed gateway response carry the same error that was
    // dispatched.
    lastResponse.apiError = lastError
    return lastResponse
}
