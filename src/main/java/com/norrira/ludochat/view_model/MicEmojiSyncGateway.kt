/*
 * Fetches the mic emoji list from the room gateway, retrying failed responses and thrown errors up
 * to the policy's retry count, with optional backoff between attempts. The first successful
 * response is returned at once. Otherwise the last attempt's result is returned carrying its
 * error, which can first be sent to the shared error handler on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.MicEmojiJson
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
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

internal suspend fun syncMicEmojiGateway(
    config: FetchPolicy,
    handler: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<List<MicEmojiJson>> {
    var finalResult = ApiResponse.empty<List<MicEmojiJson>>()
    var finalError: ApiError? = null
    // A negative retry count still gives one attempt, and a retry count of 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { attempt ->
        try {
            val response = RoomGatewayProtoRepository.getMicEmojiList()
            finalResult = response
            if (response.isSuccess) {
                // Returning here skips error dispatch and leaves the response's apiError
                // untouched.
                return response
            }
            val apiError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).apply {
                originalMessage = response.message
            }
            finalError = apiError
        } catch (throwable: Throwable) {
            // Rethrown so coroutine cancellation stops the loop instead of counting as a failed
            // attempt.
            if (throwable is CancellationException) {
                throw throwable
            }
            runInRelease(StackTracePrinter(throwable))
            val converted = fromThrowable<List<MicEmojiJson>>(throwable)
            finalResult = converted
            finalError = converted.apiError
        }
        // Wait before the next attempt only when backoff is enabled and attempts remain.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            // The delay is computed from the number of the attempt about to run, starting at 1.
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            finalError?.let { ApiErrorDispatcher.Instance.handler.handle(it, handler) }
        }
    }
    // Each failure overwrites both values, so the returned result carries the last attempt's
    // error.
    finalResult.apiError = finalError
    return finalResult
}
