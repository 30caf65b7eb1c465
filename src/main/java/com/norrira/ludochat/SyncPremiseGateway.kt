/*
 * Each attempt either returns a successful reply at once or overwrites the last response and
 * error, so only the final failure is dispatched and returned.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.SendPropUserRankingReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Fetches a page of the sender gift ranking through the gateway, retrying as [config] allows.
 * If every attempt fails and [autoHandError] is set, the last error is dispatched on the main thread.
 */
internal suspend fun syncPremiseGatewaySenderGiftsRank(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    pageIndex: Int,
): ApiResponse<SendPropUserRankingReply> {
    var lastResponse: ApiResponse<SendPropUserRankingReply> = ApiResponse.empty()
    var lastError: ApiError? = null
    // Negative retry counts are clamped to zero, so maxRetries 2 gives 3 attempts and -1 gives 1.
    val maxAttempts = (config.retryCount.coerceAtLeast(0) + 1)
    repeat(maxAttempts) { attempt ->
        try {
            val raw = RoomGatewayProtoRepository.getSenderGiftsRank(pageIndex)
            lastResponse = raw
            if (raw.isSuccess) return raw
            val msg = if (config.useLocalErrorMessage) raw.codeToMsg() else raw.message
            lastError = ApiError(raw.code, msg).apply { originalMessage = raw.message }
        } catch (t: Throwable) {
            // Cancellation is rethrown so a cancelled caller stops the loop instead of being
            // counted as a failed attempt.
            if (t is CancellationException) throw t
            logError { t }
            lastResponse = fromThrowable(t)
            lastError = lastResponse.apiError
        }
        // No wait follows the final attempt, and the backoff index starts at 1, so the first retry
        // waits backoffDelay(1).
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        // Main.immediate runs the dispatch without re-dispatching when already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // Only failures reach this line, because a success returns from inside the loop.
    lastResponse.apiError = lastError
    return lastResponse
}
