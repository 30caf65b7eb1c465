/*
 * Fetches the gift broadcast list through the room gateway repository and retries both failed
 * responses and thrown errors. An optional delay, chosen by attempt number, runs between attempts.
 * When no attempt succeeds, the last error is recorded and can optionally be dispatched on the
 * main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.GiftBroadcastListReply
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.ext_fun.logError

// Requests the gift broadcast list with retries; the last error is attached to the returned response.
internal suspend fun giftBroadcastAsync(
    config: FetchPolicy = FetchPolicy.RetryCountPolicy(),
    handler: DelegatingErrorListener? = null,
    autoHandError: Boolean = false,
): ApiResponse<GiftBroadcastListReply> {
    var finalResponse: ApiResponse<GiftBroadcastListReply> = ApiResponse.empty()

    var lastApiError: ApiError? = null
    // Negative retry counts are clamped to zero, so at least one attempt always runs. For example,
    // maxRetries 2 gives attempts 0, 1 and 2.
    val totalAttempts = (config.retryCount.coerceAtLeast(0) + 1)
    for (attempt in 0 until totalAttempts) {
        try {
            val response = RoomGatewayProtoRepository.giftBroadcastList()
            // A success returns at once, which skips error dispatch and leaves its apiError
            // untouched.
            if (response.isSuccess) return response
            val code = response.code
            // The server text is kept in originalMessage even when the code-mapped message is
            // used.
            val msg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            lastApiError = ApiError(code, msg).also {
                it.originalMessage = response.message
            }
            finalResponse = response
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting as a failed
            // attempt.
            if (e is CancellationException) throw e
            logError(PrintStackTraceAction(e))
            // Thrown errors become a response, so callers get an ApiResponse rather than an
            // exception.
            val apiResponse = fromThrowable<GiftBroadcastListReply>(e)
            lastApiError = apiResponse.apiError
            finalResponse = apiResponse
        }
        // No delay follows the final attempt. The delay index for the first retry is 1.
        if (attempt + 1 < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let { apiError ->
                ApiErrorDispatcher.Instance.handler.handle(apiError, handler)
            }
        }
    }
    // Because at least one attempt runs, finalResponse here always comes from the last failed
    // attempt.
    finalResponse.apiError = lastApiError
    return finalResponse
}
