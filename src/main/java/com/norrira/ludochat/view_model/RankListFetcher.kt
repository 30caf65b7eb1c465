/*
 * Runs the gateway ranking-detail request in a bounded retry loop. Each pass builds fresh request
 * codes from the view model and returns at once on success; otherwise it records the failure as an
 * ApiError. After the last attempt, the final error can be passed to the shared dispatcher on the
 * main dispatcher, and the last response is returned with that error attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RankingDetailDataModel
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

/**
 * Fetches the ranking detail list through the gateway, retrying failed attempts
 */
suspend fun TopDataViewModel.fetchRankList(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    rankType: String,
    timeType: String
): ApiResponse<RankingDetailDataModel> {
    var lastResp: ApiResponse<RankingDetailDataModel> = ApiResponse.empty()
    var lastError: ApiError? = null
    var attempt = 0
    // A negative retry count becomes zero, so the request always runs at least once; for example,
    // a retryCount of 2 gives three attempts.
    val maxRetry = config.retryCount.coerceAtLeast(0)
    val totalAttempts = maxRetry + 1
    while (attempt < totalAttempts) {
        try {
            // The codes are rebuilt inside the try on every attempt, so a failure while building
            // them counts as a failed attempt.
            val total = totalCount
            val rankCode = rankCode(rankType)
            val periodCode = periodCode(timeType)
            val sanitizedTime = sanitizeTime(rankType, timeType)
            lastResp = RoomGatewayProtoRepository.getRankingData(
                total,
                rankCode,
                periodCode,
                sanitizedTime
            )
            if (lastResp.isSuccess) {
                return lastResp
            }
            lastError = ApiError(
                code = lastResp.code,
                message = if (config.useLocalErrorMessage) lastResp.codeToMsg() else lastResp.message
            ).apply { originalMessage = lastResp.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops, instead of being counted as a
            // failure and retried.
            if (e is CancellationException) throw e
            logError { e }
            lastResp = fromThrowable(e)
            lastError = lastResp.apiError
        }
        attempt++
        // Waits before the next attempt only when the config enables it
        if (attempt < totalAttempts && config.useBackoff) {
            // The delay uses the number of the attempt just finished, and no wait follows the
            // final attempt.
            val delayMs = retryDelayMillis(attempt)
            delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        // Error handling runs on the main thread, without redispatching if the caller is already
        // there.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The final error is attached even when autoHandError is false, so callers can still inspect
    // the last failure.
    lastResp.apiError = lastError
    return lastResp
}
