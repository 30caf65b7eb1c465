/*
 * Requests the weekly list from the gateway repository and retries failed calls, returning the
 * first successful response as soon as it arrives. Each failure, whether an error response or an
 * exception converted by fromThrowable, replaces the remembered last error and last response.
 * After the final attempt, the last error can be dispatched on the main thread, and it is attached
 * to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runOnMain
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.proto.SingleBarWeeklistIn
import com.norrira.proto.SingleBarWeeklistOut
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun contributeWeekRankWithRetry(
    requestBody: SingleBarWeeklistIn,
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    autoHandError: Boolean
): ApiResponse<SingleBarWeeklistOut> {
    var lastError: ApiError? = null
    var lastResponse = ApiResponse.empty<SingleBarWeeklistOut>()

    // Negative retry counts clamp to zero, so there is always at least one attempt; maxRetries 2
    // gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { attempt ->
        lastResponse = try {
            val response = RoomGatewayProtoRepository.getContributeRoomWeekRank(requestBody)
            if (response.isSuccess) {
                // Success exits the whole function at once, skipping the remaining attempts and
                // the error dispatch.
                return@contributeWeekRankWithRetry response
            }
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            lastError = ApiError(code = response.code, message = message).apply {
                originalMessage = response.message
            }
            response
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than counting as a failed
            // attempt.
            if (throwable is CancellationException) throw throwable
            runOnMain { throwable.printStackTrace() }
            val error = fromThrowable<SingleBarWeeklistOut>(throwable)
            lastError = error.apiError
            error
        }

        // No backoff delay after the last attempt or when backoff is disabled
        if (attempt + 1 >= maxAttempts || !config.useBackoff) return@repeat
        // The backoff step is the number of finished attempts, so it is 1 after the first failure.
        val delayMs = retryDelayMillis(attempt + 1)
        delay(delayMs.milliseconds)
    }

    if (autoHandError) {
        val error = lastError
        // The immediate main dispatcher runs the dispatch without re-posting when the caller is
        // already on main; nothing is dispatched if no error was recorded.
        withContext(Dispatchers.Main.immediate) {
            error?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }

    // The returned failure carries the error from the last attempt, not the first one.
    return lastResponse.apply { apiError = lastError }
}
