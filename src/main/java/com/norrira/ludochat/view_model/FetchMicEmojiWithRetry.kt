/*
 * Calls the mic emoji gateway up to maxRetries plus one times and returns the first successful
 * response at once. Each failure overwrites a shared last response and last error, and may pause
 * before the next try. The error is dispatched and attached only after the loop ends.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.MicEmojiJson
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * Loads the mic emoji list through the gateway, retrying failed attempts as configured.
 * The last response is returned with the last error attached; when [autoHandError] is set,
 * that error is dispatched on the main thread first.
 */
suspend fun fetchMicEmojiWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<List<MicEmojiJson>> {
    // A negative maxRetries counts as zero, so there is always at least one attempt; maxRetries 2
    // gives 3 attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    var lastResponse = ApiResponse.empty<List<MicEmojiJson>>()
    var lastError: ApiError? = null

    repeat(attempts) { retryIndex ->
        try {
            val response = RoomGatewayProtoRepository.getMicEmojiList()
            if (response.isSuccess) {
                return response
            }

            // When shouldRetryByCode holds, the message is derived from the code, and the server
            // text is kept in originalMessage.
            lastError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).apply {
                originalMessage = response.message
            }
            lastResponse = response
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than counting as a failed
            // attempt.
            if (e is CancellationException) throw e
            logError { e.stackTraceToString() }
            lastResponse = fromThrowable(e)
            lastError = lastResponse.apiError
        }

        // No delay follows the final attempt; with 3 attempts, retryIndex 2 gives 3 >= 3.
        val isLastAttempt = retryIndex + 1 >= attempts
        if (!isLastAttempt && config.useBackoff) {
            delay(retryDelayMillis(retryIndex + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }

    // This replaces whatever apiError the failed response already carried.
    lastResponse.apiError = lastError
    return lastResponse
}
