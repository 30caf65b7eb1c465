/*
 * Calls conveneRoomMember up to maxRetries plus one times and returns the first successful
 * response at once. A failed response or thrown error becomes an ApiError, optionally with a
 * translated message; cancellation is rethrown. When every attempt fails, the last error is
 * optionally dispatched on the main thread and attached to the last response.
 */
package com.norrira.ludochat.view_model.holder.biz

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener?,
    autoHandError: Boolean
): ApiResponse<Boolean> {
    var last = ApiResponse.empty<Boolean>()
    var lastError: ApiError? = null
    // Negative maxRetries clamps to zero, so at least one attempt always runs; maxRetries 2 gives
    // 3 attempts.
    val maxAttempts = kotlin.math.max(0, config.retryCount) + 1

    repeat(maxAttempts) { attemptIndex ->
        try {
            val r = RoomGatewayProtoRepository.conveneOpportunityRoomMember()
            last = r
            if (r.isSuccess) {
                return r
            }
            val translated = if (config.useLocalErrorMessage) r.codeToMsg() else r.message
            lastError = ApiError(r.code, translated).apply { originalMessage = r.message }
        } catch (t: Throwable) {
            // Rethrown so cancelling the coroutine stops the retries instead of being recorded as
            // a failure.
            if (t is CancellationException) throw t
            StackTracePrinter(t).runOnMainThread()
            last = fromThrowable(t)
            lastError = last.apiError
        }
        // No backoff delay follows the final attempt.
        val hasNext = attemptIndex + 1 < maxAttempts
        if (hasNext && config.useBackoff) {
            delay(retryDelayMillis(attemptIndex + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }

    last.apiError = lastError

    return last
}
