/*
 * Fetches the mic emoji list from the room gateway and retries as the fetch policy allows,
 * stopping at the first success. Each failed attempt, whether a non-success response or a thrown
 * error, replaces the remembered error. After the last failure, that error can be reported on the
 * main thread, and it is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.MicEmojiJson
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

suspend fun micEmojiSync(
    config: FetchPolicy,
    errorListener: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<List<MicEmojiJson>> {
    var result: ApiResponse<List<MicEmojiJson>> = ApiResponse.empty()
    var lastError: ApiError? = null
    // The retry count is clamped at zero and the first try is added, so retryCount 2 gives 3
    // attempts and -1 gives 1.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until maxAttempts) {
        try {
            result = RoomGatewayProtoRepository.getMicEmojiList()
            if (result.isSuccess) {
                return result
            }
            val message = if (config.useLocalErrorMessage) {
                result.codeToMsg()
            } else {
                result.message
            }
            lastError = ApiError(result.code, message).apply {
                originalMessage = result.message
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of the cancellation being
            // recorded and retried as an API error.
            if (throwable is CancellationException) throw throwable
            runInRelease { throwable.printStackTrace() }
            result = fromThrowable(throwable)
            lastError = result.apiError
        }
        // There is no pause after the final attempt, and the delay is keyed by the 1-based retry
        // number.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            notifyApiError(lastError, errorListener)
        }
    }
    result.apiError = lastError
    return result
}
