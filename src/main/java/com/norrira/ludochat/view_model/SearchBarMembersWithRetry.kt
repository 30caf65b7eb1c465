/*
 * Searches a room's members by a key, retrying up to the policy's retry count with optional
 * backoff delays, and returns the last response. A failure, whether an unsuccessful response or a
 * thrown exception, becomes an ApiError. When auto-handling is on, that error is dispatched on the
 * main thread, and it is attached to the returned result.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInDebug
import com.norrira.ludochat.model.RoomMemberModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun searchBarMembersWithRetry(
    config: FetchPolicy,
    handler: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    searchKey: Long,
): ApiResponse<List<RoomMemberModel>> {
    var lastError: ApiError? = null
    var result = ApiResponse.empty<List<RoomMemberModel>>()
    // A negative retryCount is clamped to zero, so there is always at least one attempt; a
    // retryCount of 2 gives 3 attempts.
    val totalAttempts = (config.retryCount.coerceAtLeast(0)) + 1
    for (attemptIndex in 0 until totalAttempts) {
        try {
            result = RoomGatewayProtoRepository.searchBarMembersByXId(roomId, searchKey)
            // A successful response is returned as is, without error handling
            if (result.isSuccess) return result
            lastError = ApiError(
                code = result.code,
                message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            ).also { it.originalMessage = result.message }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of the cancellation being
            // counted as a failed attempt.
            if (t is CancellationException) throw t
            runInDebug { t.printStackTrace() }
            result = fromThrowable(t)
            lastError = result.apiError
        }
        val nextAttemptIndex = attemptIndex + 1
        // No delay follows the final attempt; with 3 attempts, delays use indices 1 and 2.
        if (nextAttemptIndex < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(nextAttemptIndex).milliseconds)
        }
    }
    if (autoHandError) {
        // Reached only after every attempt failed, since a success returns early.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { apiError ->
                ApiErrorDispatcher.Instance.handler.handle(apiError, handler)
            }
        }
    }
    result.apiError = lastError
    return result
}
