/*
 * Runs a black-member search by number through the gateway repository and retries failed or
 * throwing attempts up to the policy's count, with optional backoff. It then optionally reports
 * the last error on the main dispatcher and returns the final response with that error attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomBlackUser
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

suspend fun searchBlackMemberWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    searchNumber : Long
): ApiResponse<RoomBlackUser> {
    var result: ApiResponse<RoomBlackUser> = ApiResponse.empty()
    var lastError: ApiError? = null

    // A negative retryCount is clamped to zero, so at least one attempt always runs; for example,
    // retryCount 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { attempt ->
        try {
            val request: ApiResponse<RoomBlackUser> = RoomGatewayProtoRepository.searchRoomBlackMember(
                searchNumber
            )
            result = request
            if (result.isSuccess) {
                // A success returns at once, which skips error dispatch and leaves the response's
                // apiError untouched.
                return result
            }

            val message = if (config.useLocalErrorMessage) {
                result.codeToMsg()
            } else {
                result.message
            }
            lastError = ApiError(result.code, message).apply {
                originalMessage = result.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried as an
            // ordinary failure.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            result = fromThrowable(e)
            lastError = result.apiError
        }

        // No delay follows the final attempt, and the backoff index passed starts at 1.
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // Overwrites the response's apiError with the last recorded error.
    result.apiError = lastError
    return result
}
