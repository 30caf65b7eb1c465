/*
 * Requests a room's daily contribution rank from the gateway and retries failed or throwing
 * attempts up to the configured count, waiting between them. A successful response returns at
 * once. Each failure replaces the kept response and its ApiError. When every attempt fails, the
 * last error is optionally dispatched on the main thread and attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.SingleBarDaylistIn
import com.norrira.proto.SingleBarDaylistOut
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun requestContributeRoomDayRankWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    requestBody: SingleBarDaylistIn?
): ApiResponse<SingleBarDaylistOut> {
    var lastError: ApiError? = null
    var res: ApiResponse<SingleBarDaylistOut> = ApiResponse.empty()
    // Negative counts clamp to zero, so at least one attempt always runs; retryCount 2 gives 3
    // attempts.
    val retryCount = config.retryCount.coerceAtLeast(0)
    val totalAttempts = retryCount + 1
    for (attempt in 0 until totalAttempts) {
        try {
            // A null body throws here and is caught and retried like any other failure.
            val response = RoomGatewayProtoRepository.getContributeRoomDayRank(requestBody!!)
            res = response
            if (response.isSuccess) return response
            val code = response.code
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            lastError = ApiError(code, message).apply {
                originalMessage = response.message
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of being
            // retried.
            if (throwable is CancellationException) throw throwable
            logError { throwable }
            res = fromThrowable(throwable)
            lastError = res.apiError
        }
        // Without a delay the next attempt starts at once
        if (attempt + 1 < totalAttempts && config.useBackoff) {
            // The wait is based on the next attempt number, and no wait follows the final attempt.
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // Overwrites any error set when a throwable was converted.
    res.apiError = lastError
    return res
}
