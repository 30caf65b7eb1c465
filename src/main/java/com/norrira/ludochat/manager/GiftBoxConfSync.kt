/*
 * Fetches the gift box configuration from the room gateway, retrying failed or throwing requests
 * up to the configured count. A success returns at once; otherwise the last failure becomes an
 * ApiError, optionally dispatched on the main thread, and is attached to the final response.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.GiftBoxConfResourceReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncGiftBoxConf(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener?,
    autoHandError: Boolean,
): ApiResponse<GiftBoxConfResourceReply> {
    var response: ApiResponse<GiftBoxConfResourceReply> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A maxRetries of 2 gives 3 attempts; a negative value still gives one.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            response = RoomGatewayProtoRepository.getGiftBoxResource()
            // Success returns directly, skipping error dispatch; a failure records an ApiError
            // whose message comes from the code when useCodeMessage is set, with the raw text kept
            // as originalMessage.
            lastError = if (response.isSuccess) return response
            else ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).apply { originalMessage = response.message }
        } catch (throwable: Throwable) {
            // Rethrown so cancellation ends the loop instead of counting as a failed attempt.
            if (throwable is CancellationException) throw throwable
            logError { throwable }
            response = fromThrowable(throwable)
            lastError = response.apiError
        }
        // Without back-off the next attempt follows immediately.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            // No wait follows the final attempt; the first wait uses retryDelayMillis(1).
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) withContext(Dispatchers.Main.immediate) { lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorHandler) } }
    response.apiError = lastError
    return response
}
