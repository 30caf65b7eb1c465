/*
 * Each attempt either returns a successful reply at once or turns the failure into an ApiError
 * stored in lastError, so only the final attempt's error survives. A non-success reply builds its
 * message from the code or the server text, depending on useCodeMessage, and keeps the raw server
 * text as originalMessage. A thrown failure is converted through fromThrowable instead. After
 * all attempts fail, the error is attached to the returned response, which is the last attempt's
 * response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.GiftBroadcastListReply

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Requests the gift broadcast list with retries; the last error is optionally reported on the main thread.
class GiftBroadcastRetryCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean
) {

    suspend operator fun invoke(): ApiResponse<GiftBroadcastListReply> {
        var result = ApiResponse.empty<GiftBroadcastListReply>()
        var lastError: ApiError? = null
        // Negative retry counts are clamped, so at least one attempt always runs; retryCount 2
        // gives attempts 0, 1 and 2.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        for (attempt in 0 until maxAttempts) {
            try {
                result = RoomGatewayProtoRepository.giftBroadcastList()
                if (result.isSuccess) {
                    return result
                }

                val code = result.code
                val message = if (config.useLocalErrorMessage) {
                    result.codeToMsg()
                } else {
                    result.message
                }
                lastError = ApiError(code, message).apply {
                    originalMessage = result.message
                }
            } catch (e: Throwable) {
                (e as? CancellationException)?.let { throw it }
                // Cancellation is rethrown just above, so a cancelled coroutine stops instead of
                // being retried.
                logError { e.toString() }
                result = fromThrowable<GiftBroadcastListReply>(e)
                lastError = result.apiError
            }

            // No delay follows the final attempt, and the delay index starts at 1, so the first
            // retry waits retryDelayMillis(1).
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }

        if (autoHandError) {
            // With immediate, no re-dispatch happens when the caller is already on the main
            // thread.
            withContext(Dispatchers.Main.immediate) {
                lastError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // The caller gets lastError even when autoHandError is false.
        result.apiError = lastError
        return result
    }
}
