/*
 * Looks up room members by a numeric search key through the room gateway, retrying up to a
 * configured number of times. Each attempt either returns at once on success or records an
 * ApiError, with an optional wait before the next try. After the final failure, the last error can
 * be reported on the main thread and is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RoomMemberModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import kotlin.time.Duration.Companion.milliseconds

private suspend fun singleBarXIdSearchMembers(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    searchKey: Long,
): ApiResponse<List<RoomMemberModel>> {
    var response = ApiResponse.empty<List<RoomMemberModel>>()
    var lastError: ApiError? = null
    // A negative retry count is clamped to zero, so at least one attempt always runs; a retry
    // count of 2 gives 3 attempts.
    val attemptCount = config.retryCount.coerceAtLeast(0) + 1

    repeat(attemptCount) { attemptIndex ->
        try {
            response =
                RoomGatewayProtoRepository
                    .searchBarMembersByXId(roomId, searchKey)

            if (response.isSuccess()) {
                // This returns from the whole function out of the inline repeat lambda, skipping
                // the remaining attempts and the error notification.
                return response
            }

            val error =
                ApiError(
                    response.code,
                    if (config.useLocalErrorMessage) {
                        // The message comes from codeToMsg only when shouldRetryOnCode is set; the
                        // server text is kept in originalMessage either way.
                        response.codeToMsg()
                    } else {
                        response.message
                    },
                )
            error.originalMessage = response.message
            lastError = error
        } catch (exception: Throwable) {
            if (exception is CancellationException) {
                // Cancellation is rethrown so the retry loop stops instead of treating it as a
                // network failure.
                throw exception
            }
            logError(StackTracePrinter(exception))
            // A failed call is turned into an error response carrying its own ApiError
            response = fromThrowable(exception)
            lastError = response.apiError
        }

        // There is no wait after the final attempt; the delay is looked up by the 1-based number
        // of the attempt that just failed.
        val isLastAttempt = attemptIndex + 1 >= attemptCount
        if (!isLastAttempt) {
            if (config.useBackoff) {
                delay(retryDelayMillis(attemptIndex + 1).milliseconds)
            }
        }
    }

    if (autoHandError) {
        // Main.immediate skips a re-dispatch when the caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // The last attempt's response is returned, with its apiError replaced by the recorded error.
    response.apiError = lastError
    return response
}
