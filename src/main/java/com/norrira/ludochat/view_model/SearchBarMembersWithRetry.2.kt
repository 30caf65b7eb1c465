/*
 * Searches a room's members by key through the gateway repository and returns the first successful
 * response, retrying up to retryCount extra times. Each failed response or non-cancellation
 * exception becomes an ApiError. The last one is optionally dispatched on the main thread and
 * attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomMemberModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun searchBarMembersWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    searchKey: Long
): ApiResponse<List<RoomMemberModel>> {
    var finalResponse = ApiResponse.unknown<List<RoomMemberModel>>()
    var lastError: ApiError? = null
    // A negative retryCount is clamped to zero, so retryCount 2 gives 3 attempts and -1 gives 1.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attempt ->
        try {
            val r = RoomGatewayProtoRepository.searchBarMembersByXId(roomId, searchKey)
            finalResponse = r

            if (r.isSuccess()) return r

            lastError = ApiError(
                code = r.code,
                message = if (config.useLocalErrorMessage) r.codeToMsg() else r.message
            ).apply {
                originalMessage = r.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried as a
            // failure.
            if (e is CancellationException) throw e

            runInRelease { e.printStackTrace() }

            finalResponse = fromThrowable(e)
            lastError = finalResponse.apiError
        }

        // Wait before the next attempt only when backoff is enabled and attempts remain
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            // retryDelayMillis receives the 1-based number of the attempt just finished, so the
            // first wait uses 1.
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }

    // Reached only after every attempt failed, so apiError carries the final failure.
    finalResponse.apply {
        apiError = lastError
    }

    return finalResponse
}
