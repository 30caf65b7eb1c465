/*
 * Runs a room member search through the gateway repository, trying up to the policy's retry count
 * plus one times and optionally waiting between attempts. Unsuccessful responses and thrown errors
 * both become the last ApiError, while cancellation is rethrown. Once every attempt has failed,
 * that error can be dispatched on the main dispatcher and is then attached to the returned
 * response.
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend fun searchSingleMemberWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    searchKey: String,
): ApiResponse<List<RoomMemberModel>> {
    var result = ApiResponse.empty<List<RoomMemberModel>>()
    var lastError: ApiError? = null
    // Negative retry counts are clamped to zero: retryCount 2 gives three attempts, and -1 gives
    // one.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until maxAttempts) {
        try {
            result = RoomGatewayProtoRepository.searchSingleMember(roomId, searchKey)
            if (result.isSuccess) {
                return result
            }

            lastError = ApiError(
                result.code,
                if (config.useLocalErrorMessage) result.codeToMsg() else result.message,
            ).also { err -> err.originalMessage = result.message }
        } catch (e: Throwable) {
            // Rethrown so coroutine cancellation ends the loop instead of counting as a failed
            // attempt.
            if (e is CancellationException) {
                throw e
            }
            runInRelease(StackTraceLogger(e))
            result = fromThrowable(e)
            lastError = result.apiError
        }

        // No wait follows the final attempt, and the backoff index starts at 1 for the first
        // retry.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            val delayMs = retryDelayMillis(attempt + 1).toLong()
            delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }

    result.apiError = lastError
    return result
}
