/*
 * Fetches one page of the sender gift ranking from the room gateway, retrying on failure. The
 * first successful response is returned at once. Otherwise the last failed response is kept and
 * the error from that attempt is attached to it. When requested, that error is dispatched on the
 * main thread before returning.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.proto.SendPropUserRankingReply
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun fetchPageWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener?,
    autoHandError: Boolean,
    pageIndex: Int,
): ApiResponse<SendPropUserRankingReply> {
    var result: ApiResponse<SendPropUserRankingReply> = ApiResponse.empty()
    var error: ApiError? = null
    // A negative count is clamped to zero, so at least one attempt always runs; a count of 2 gives
    // 3 attempts.
    val maxRetries = config.retryCount.coerceAtLeast(0)
    val totalAttempts = maxRetries + 1

    for (attempt in 0 until totalAttempts) {
        runCatching {
            val response = RoomGatewayProtoRepository.getSenderGiftsRank(pageIndex)
            // This return leaves the whole function from inside runCatching, so a success skips
            // both the error dispatch and any later delay.
            if (response.isSuccess()) return response

            val msg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            error = ApiError(code = response.code, message = msg).also {
                it.originalMessage = response.message
            }
            result = response
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            logError { "syncPremiseGateway: ${throwable.message}" }
            // A thrown exception becomes an error response, so the loop goes on to the next
            // attempt.
            val apiResponse = fromThrowable<SendPropUserRankingReply>(throwable)
            error = apiResponse.apiError
            result = apiResponse
        }

        // The delay only spaces out attempts; the remaining attempts run either way.
        val shouldDelay = (attempt + 1) < totalAttempts && config.useBackoff
        if (shouldDelay) {
            // The wait is looked up by the upcoming attempt's number, starting at 1 after the
            // first try.
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        // The error is dispatched on the main dispatcher, and without redispatching if the caller
        // is already there.
        withContext(Dispatchers.Main.immediate) {
            error?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }

    // The stored error replaces whatever error the last response held.
    result.apiError = error
    return result
}
