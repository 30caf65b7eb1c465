/*
 * Wraps one gateway call for a page of room members in a retry loop that stops at the first
 * success. Every failed attempt, whether an unsuccessful response or a thrown error, replaces the
 * kept response and the last ApiError, so only the final failure is reported and dispatched.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logCaughtException
import com.norrira.ludochat.model.DeleteMemberModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

/**
 * Fetches a page of room members, retrying up to the configured number of times.
 * A successful response is returned as is; after the last failed attempt the error is
 * optionally dispatched on the main thread and attached to the returned response.
 */
suspend fun roomMemberUserListSync(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    orderBy: Int,
    pageIndex: Int,
): ApiResponse<List<DeleteMemberModel>> {
    var result: ApiResponse<List<DeleteMemberModel>> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative maxRetries counts as zero, so there is always at least one attempt; maxRetries 2
    // gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(totalAttempts) { attempt ->
        try {
            val response = RoomGatewayProtoRepository.roomMemberUserList(roomId, orderBy, pageIndex)
            result = response
            if (response.isSuccess()) {
                // Returning from inside the repeat lambda leaves the whole function, which skips
                // the remaining attempts and the error dispatch.
                return response
            }
            val code = response.getCode()
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.getMessage()
            lastError = ApiError(code, message).also { it.setOriginalMessage(response.getMessage()) }
        } catch (error: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than being treated as a
            // network failure and retried.
            if (error is CancellationException) {
                throw error
            }
            logCaughtException { error.printStackTrace() }
            result = fromThrowable(error)
            lastError = result.apiError
        }

        // Without the delay flag the next attempt starts immediately.
        if (attempt + 1 < totalAttempts && config.useBackoff) {
            // No wait follows the final attempt, so with 3 attempts the delays are computed for
            // attempt numbers 1 and 2 only.
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        // Immediate dispatch runs the block without re-dispatching when the caller is already on
        // the main thread.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { error -> ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // The response from the last attempt carries the same error that was dispatched.
    result.apiError = lastError
    return result
}
