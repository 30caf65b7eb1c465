/*
 * Fetches the mic emoji list from the room gateway and returns the first successful response,
 * trying up to one more time than the configured retry count. Failed responses and thrown
 * exceptions both become an ApiError, and only the latest error and response are kept. Once every
 * attempt has failed, the error can be passed to the shared dispatcher on the main thread before
 * it is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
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

class MicEmojiSyncPremiseCall(private val config: FetchPolicy, private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?, private val autoHandError: Boolean) {
    suspend operator fun invoke(): ApiResponse<List<MicEmojiJson>> {
        var finalError: ApiError? = null
        var lastResult: ApiResponse<List<MicEmojiJson>>? = null
        // A negative retry count is clamped to zero, so at least one attempt is made; for example,
        // maxRetries 2 gives attempts 0, 1 and 2.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        for (attempt in 0 until maxAttempts) {
            try {
                val result = RoomGatewayProtoRepository.getMicEmojiList()
                lastResult = result
                if (result.isSuccess) {
                    return result
                }
                // The raw server text is still kept in originalMessage.
                val msg = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
                finalError = ApiError(result.code, msg)
                finalError.originalMessage = result.message
            } catch (e: Throwable) {
                // Rethrowing cancellation stops the coroutine instead of counting it as a failure
                // and retrying.
                if (e is CancellationException) throw e
                logError { e.stackTraceToString() }
                // Exceptions become a response carrying an apiError, so they are handled the same
                // way as failed responses.
                val converted = fromThrowable<List<MicEmojiJson>>(e)
                lastResult = converted
                finalError = converted.apiError
            }
            // The config only decides whether to wait before the next attempt; the loop runs all attempts either way.
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                // The delay uses the 1-based number of the next attempt and is never applied after
                // the final attempt.
                delay(retryDelayMillis(attempt + 1))
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                finalError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
            }
        }
        // The empty response is used only when no attempt stored a result.
        val result = lastResult ?: ApiResponse.empty<List<MicEmojiJson>>()
        result.apiError = finalError
        return result
    }
}
