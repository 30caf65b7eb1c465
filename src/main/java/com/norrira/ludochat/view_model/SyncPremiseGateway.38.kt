/*
 * Fetches the premise from the room gateway, retrying failed attempts up to the configured limit
 * with optional backoff between them. The first successful response is returned at once. After the
 * last failure, the most recent error is optionally dispatched on the main thread and attached to
 * the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend inline fun syncPremiseGateway(
    config: FetchPolicy = FetchPolicy.RetryCountPolicy(),
    gatewayErrorIgnoreInternalHandle:DelegatingErrorListener=noErrorHandle,
    autoHandError: Boolean = true
): ApiResponse<Boolean> {

    var lastError: ApiError? = null
    var lastResponse: ApiResponse<Boolean> = ApiResponse.empty()
    // Negative maxRetries is clamped, so there is always at least one attempt; maxRetries 2 gives
    // 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { index ->
        try {
            val response = RoomGatewayProtoRepository.fetchPremise()
            lastResponse = response
            // Because the function is inline, this return leaves syncPremiseGateway itself, which
            // skips both the error dispatch and the apiError assignment.
            if (response.isSuccess) return response

            val code = response.code
            val message = if (config.useLocalErrorMessage)
                response.codeToMsg()
            else
                response.message

            lastError = ApiError(code, message).apply {
                this.originalMessage = response.message
            }

        } catch (t: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being recorded as
            // a failure and retried.
            if (t is CancellationException) throw t
            logError { "同步gateway网络异常 ${t.message}" }

            val converted =
                fromThrowable<Boolean>(
                    t
                )
            lastError = converted.apiError
            lastResponse = converted
        }

        // Wait before the next attempt only when backoff is enabled
        if (index + 1 < maxAttempts && config.useBackoff) {
            // No delay follows the final attempt: with 3 attempts, backoffDelay receives 1, then
            // 2.
            delay(retryDelayMillis(index + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        // Dispatch runs on the main thread, using the last error recorded across all attempts.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    lastResponse.apiError = lastError
    return lastResponse
}
