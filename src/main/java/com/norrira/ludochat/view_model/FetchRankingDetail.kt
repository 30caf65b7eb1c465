/*
 * Fetches ranking detail data from the room gateway with a bounded retry loop and returns the
 * first successful response. Each attempt reads fresh codes from the view model, so their values
 * can change between attempts. If every attempt fails, the last response is returned with the last
 * error attached, after optionally dispatching that error on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RankingDetailDataModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun fetchRankingDetail(
    config: FetchPolicy,
    errorListener: DelegatingErrorListener,
    autoHandleError: Boolean,
    model: TopDataViewModel,
    rankType: String,
    timeType: String,
): ApiResponse<RankingDetailDataModel> {
    var lastResponse: ApiResponse<RankingDetailDataModel> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // Negative retry counts are clamped, so there is always at least one attempt; retryCount 2
    // gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    // Retries the gateway call, waiting between attempts when the policy asks for it.
    repeat(totalAttempts) { index ->
        try {
            val timestamp = model.totalCount
            val code = model.rankCode(rankType)
            val cycle = model.periodCode(timeType)
            val cycleValidate = model.sanitizeTime(rankType, timeType)
            lastResponse = RoomGatewayProtoRepository.getRankingData(timestamp, code, cycle, cycleValidate)
            if (lastResponse.isSuccess) return lastResponse
            // The error uses the server message unless local messages are requested, and the raw
            // server message is kept either way.
            lastApiError = ApiError(lastResponse.code, if (!config.useLocalErrorMessage) lastResponse.message else lastResponse.codeToMsg())
                .also { it.originalMessage = lastResponse.message }
        } catch (t: Throwable) {
            // Cancellation is rethrown so that coroutine cancellation is not treated as a failed
            // attempt and retried.
            if (t is CancellationException) throw t
            runInRelease { t.printStackTrace() }
            lastResponse = fromThrowable(t)
            lastApiError = lastResponse.apiError
        }
        // There is no wait after the final attempt, and the delay index starts at 1 for the first
        // retry.
        if (index < totalAttempts - 1 && config.useBackoff) {
            val delayMs = retryDelayMillis(index + 1)
            delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandleError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastApiError, errorListener)
        }
    }
    // The error is attached even when autoHandleError is false, so callers can still inspect it.
    lastResponse.apiError = lastApiError
    return lastResponse
}
