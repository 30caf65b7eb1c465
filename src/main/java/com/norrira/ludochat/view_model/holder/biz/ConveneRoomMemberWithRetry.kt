/*
 * Requests a convene from the room gateway, retrying until an attempt succeeds or the configured
 * attempts run out, and returns the first successful response unchanged. A non-success response or
 * a thrown exception becomes an ApiError, and only the latest failure is kept. Cancellation is
 * rethrown at once, so it stops the loop instead of counting as a failed attempt. If every attempt
 * fails, the last error can be dispatched on the main thread, and it is then attached to the last
 * response that is returned.
 */
package com.norrira.ludochat.view_model.holder.biz

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease as runInContext
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend inline fun conveneRoomMemberWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError : Boolean,
): ApiResponse<Boolean> {

    var lastResponse: ApiResponse<Boolean> = ApiResponse.empty()

    var lastError: ApiError? = null
    // A negative retry count is clamped to zero, so there is always at least one attempt; for
    // example, maxRetries 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    // Retries the request; the last failed response and its error are kept
    repeat(maxAttempts) { attempt ->

        try {
            val response = RoomGatewayProtoRepository.conveneOpportunityRoomMember()
            lastResponse = response

            if (response.isSuccess) {
                // Because the function is inline, this return leaves the whole function from
                // inside the repeat lambda, so error dispatch is skipped on success.
                return response
            }

            val message = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }

            lastError = ApiError(response.code, message).also { it.originalMessage = response.message }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e

            runInContext { e.printStackTrace() }

            lastResponse = fromThrowable(e)
            lastError = lastResponse.apiError
        }

        // There is no delay after the final attempt: with 3 attempts, the delays follow attempts 0
        // and 1, using retryDelayMillis(1) and retryDelayMillis(2).
        val hasMoreAttempts = attempt + 1 < maxAttempts
        if (hasMoreAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    // This is reached only after every attempt has failed.
    if(autoHandError){
        withContext(Dispatchers.Main.immediate){
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }

    lastResponse.apiError = lastError
    return lastResponse
}
