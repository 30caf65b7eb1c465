/*
 * Retries the team weekly chart request, keeping only the latest response and error; a success
 * returns at once, otherwise the final error is dispatched and attached to the result.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.MemberGroupWeeklyRank
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Runs the request up to maxRetries + 1 times, optionally backing off between attempts,
// and reports the last error on the main thread when autoHandleError is set.
suspend fun fetchTeamWeeklyChartsWithRetry(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandleError: Boolean
): ApiResponse<List<MemberGroupWeeklyRank>> {
    var attempt = 0
    var response: ApiResponse<List<MemberGroupWeeklyRank>> = ApiResponse.empty()
    var apiError: ApiError? = null

    // maxRetries 2 gives three attempts; a negative value is clamped to 0, so one attempt always
    // runs.
    repeat(config.retryCount.coerceAtLeast(0) + 1) {
        try {
            response = RoomGatewayProtoRepository.roomMemberTeamLastWeeklyCharts()
            if (response.isSuccess) {
                // This is a non-local return from the inline repeat, so it skips the error
                // dispatch and apiError assignment below.
                return response
            }

            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            apiError = ApiError(response.code, message).apply {
                originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being counted as a failed
            // attempt.
            if (e is CancellationException) throw e
            logError { e }
            response = fromThrowable(e)
            apiError = response.apiError
        }

        attempt++
        if (attempt < config.retryCount.coerceAtLeast(0) + 1 && config.useBackoff) {
            delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandleError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(apiError = apiError, specialHandler = gatewayErrorHandler)
        }
    }
    // This is set after dispatch so the caller also sees the last attempt's error.
    response.apiError = apiError
    return response
}
