/*
 * Fetches the gift box resource config, retrying up to the configured count and returning the
 * first successful response. Both a failed reply and a thrown error become an ApiError for that
 * attempt. After the last attempt, the error can be sent to the dispatcher on the main thread, and
 * the returned response carries it.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.GiftBoxConfResourceReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun syncPremiseGatewayDefault1(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<GiftBoxConfResourceReply> {
    var lastResponse: ApiResponse<GiftBoxConfResourceReply> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // A negative retry count is treated as zero, so at least one attempt runs; a retryCount of 2
    // gives 3 attempts.
    val maxAttempts = maxOf(config.retryCount, 0) + 1
    repeat(maxAttempts) { attempt ->
        try {
            lastResponse = RoomGatewayProtoRepository.getGiftBoxResource()
            if (lastResponse.isSuccess) {
                return lastResponse
            }
            val code = lastResponse.code
            val message = when {
                // With useLocalErrorMessage set, the message comes from the code, while
                // originalMessage below keeps the server's text.
                config.useLocalErrorMessage -> lastResponse.codeToMsg()
                else -> lastResponse.message
            }
            lastApiError = ApiError(code = code, message = message).apply {
                originalMessage = lastResponse.message
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being counted as a failed
            // attempt.
            if (throwable is CancellationException) throw throwable
            runInRelease(StackTracePrinter(throwable))
            lastResponse = fromThrowable(throwable)
            lastApiError = lastResponse.apiError
        }
        // Wait before the next attempt only when backoff is enabled
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            // No delay follows the final attempt, and the delay index starts at 1 for the gap
            // after the first attempt.
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            handleApiError(lastApiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // Only the last attempt's response and error are returned, and earlier failures are discarded.
    return lastResponse.apply { apiError = lastApiError }
}
