/*
 * Fetches the member team weekly charts, retrying failures up to the configured count with
 * optional pauses between tries. Each failure, whether an unsuccessful response or a thrown
 * exception, replaces the kept result and error, so only the last attempt's outcome survives.
 * Success returns at once; otherwise the final error may be dispatched on the main thread and is
 * attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.MemberGroupWeeklyRank
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<List<MemberGroupWeeklyRank>> {
    var lastResult = ApiResponse.empty<List<MemberGroupWeeklyRank>>()
    var lastApiError: ApiError? = null

    // One initial attempt plus the configured number of retries
    val maxRetries = config.retryCount.coerceAtLeast(0)
    // With maxRetries 2 this runs attempts 0, 1 and 2, so three fetches at most, and a negative
    // setting still gives one.
    for (attempt in 0..maxRetries) {
        try {
            val result = RoomGatewayProtoRepository.roomMemberTeamLastWeeklyCharts()
            if (result.isSuccess) return result

            lastResult = result
            lastApiError = ApiError(
                code = result.code,
                message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            ).apply {
                originalMessage = result.message
            }
        } catch (cause: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of counting as a
            // failed attempt.
            cause.takeIf { it is CancellationException }?.let { throw it }
            logError { cause.toString() }

            lastResult = fromThrowable(cause)
            lastApiError = lastResult.apiError
        }

        // No pause follows the last attempt, so with maxRetries 2 the delays use arguments 1 and
        // 2.
        if (attempt < maxRetries && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // The error is attached even when it was not dispatched, so callers can still inspect it.
    lastResult.apiError = lastApiError

    return lastResult
}
