package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.MicEmojiJson
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorListener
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

/**
 * `suspend` API for fetching the list of available mic emoji assets.
 *
 * Retries the gateway request according to [config] and returns the last [ApiResponse],
 * with its [ApiResponse.apiError] set when every attempt failed.
 *
 * @param config Retry / backoff policy, see [FetchPolicy.RetryCountPolicy()].
 * @param gatewayErrorIgnoreInternalHandle Extra listener passed along when the error is dispatched.
 * @param autoHandError When error occurs, whether hand in this method. false if you want to handle error by yourself.
 */
suspend fun fetchMicEmojis(
    config: FetchPolicy = FetchPolicy.RetryCountPolicy(),
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener = DelegatingErrorListener(null),
    autoHandError: Boolean = true,
): ApiResponse<List<MicEmojiJson>> {
    var attempt = 0
    var lastResponse = ApiResponse.empty<List<MicEmojiJson>>()
    var apiError: ApiError? = null
    // A negative retryCount still gives one attempt; retryCount 2 gives 3 attempts in total.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    while (attempt < maxAttempts) {
        try {
            // Only this request is repeated on each attempt, with the same arguments.
            val protoRes = RoomGatewayProtoRepository.getMicEmojiList()
            lastResponse = protoRes
            // A success returns at once, so later attempts and error notification are skipped.
            if (protoRes.isSuccess) return protoRes
            val code = protoRes.code
            val msg = if (config.useLocalErrorMessage) protoRes.codeToMsg() else protoRes.message
            apiError = ApiError(code, msg).also {
                // Keeps the server message even when msg was replaced by the local text.
                it.originalMessage = lastResponse.message
            }
        } catch (error: Throwable) {
            // Rethrown so coroutine cancellation ends the loop instead of counting as a failed
            // attempt.
            if (error is CancellationException) throw error
            runInRelease {
                error.printStackTrace()
            }
            lastResponse = fromThrowable(error)
            apiError = lastResponse.apiError
        }
        attempt += 1
        // No wait after the final attempt; the first retry waits retryDelayMillis(1).
        if (attempt < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        // Dispatch runs on the main thread; immediate skips re-dispatching when already there.
        withContext(Dispatchers.Main.immediate) {
            notifyApiError(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // Reached only after every attempt failed, since a success returns early.
    lastResponse.apiError = apiError
    return lastResponse
}
