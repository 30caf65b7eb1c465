/*
 * Runs the sender gifts ranking request in a bounded retry loop. It returns the first successful
 * response at once; otherwise it returns the last response with the last error set, after an
 * optional dispatch of that error.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.SendPropUserRankingReply
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Fetches the sender gifts ranking with retries. The last error is attached to the returned
 * response and, when [autoHandError] is set, dispatched on the main thread.
 */
suspend fun senderGiftsRankSync(config: FetchPolicy,
                gatewayErrorIgnoreInternalHandle: DelegatingErrorListener, autoHandError: Boolean, pageIndex: Int): ApiResponse<SendPropUserRankingReply> {
    var lastError: ApiError? = null
    var response: ApiResponse<SendPropUserRankingReply> = ApiResponse.empty()
    // A negative retry count is clamped to zero, so there is always at least one attempt; for
    // example, maxRetries 2 gives three attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until attempts) {
        try {
            response = RoomGatewayProtoRepository.getSenderGiftsRank(pageIndex)
            if (response.isSuccess()) {
                return response
            }
            // A non-success reply becomes the last error. Its message follows useCodeMessage,
            // while originalMessage keeps the server's own text.
            lastError = ApiError(response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message).apply {
                originalMessage = response.message
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried as a
            // network failure.
            if (t is CancellationException) {
                throw t
            }
            logError(StackTracePrinter(t))
            response = fromThrowable(t)
            lastError = response.apiError
        }
        // No delay follows the final attempt, and the delay index passed for the first retry is 1.
        if (attempt + 1 < attempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    val error = lastError
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            if (error != null) {
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The error is attached even when it is not dispatched, so callers can read it from the
    // returned response.
    response.apiError = error
    return response
}
