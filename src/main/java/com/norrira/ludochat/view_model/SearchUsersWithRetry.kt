/*
 * Calls the room gateway user search and retries failed responses and thrown errors up to the
 * configured count, with optional backoff between attempts. Each attempt overwrites the kept
 * response and error, so the caller sees the last failure. If every attempt fails, the error can
 * be handed to the gateway handler on the main thread, and it is attached to the returned
 * response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.SearchUserModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun searchUsersWithRetry(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandleError: Boolean,
    searchValueUnicode: String,
    pageIndex: Int,
): ApiResponse<List<SearchUserModel>> {
    var resultResponse = ApiResponse.empty<List<SearchUserModel>>()
    var error: ApiError? = null
    // A negative retry count is treated as zero, so there is always at least one attempt; a retry
    // count of 2 gives 3 attempts.
    val attempts = (config.retryCount.coerceAtLeast(0) + 1)

    for (i in 0 until attempts) {
        try {
            val response = RoomGatewayProtoRepository.searchUsers(
                searchValueUnicode,
                pageIndex
            )

            resultResponse = response
            // A successful response is returned as is, without attaching an error
            if (response.isSuccess) return resultResponse

            error = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).apply { originalMessage = response.message }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the caller's coroutine stops instead of being retried as
            // a failure.
            if (t is CancellationException) throw t
            logError { t.stackTraceToString() }
            resultResponse = fromThrowable(t)
            error = resultResponse.apiError
        }

        val hasNext = i + 1 < attempts
        // No delay follows the last attempt, and the wait is computed from the one-based attempt
        // number.
        if (hasNext && config.useBackoff) {
            delay(retryDelayMillis((i + 1)).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandleError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(error, gatewayErrorHandler)
        }
    }

    // On failure, the last recorded error replaces any error the response already carried.
    return resultResponse.apply { apiError = error }
}
