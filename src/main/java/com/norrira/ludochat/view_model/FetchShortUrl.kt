/*
 * Fetches a short URL from the room gateway, retrying and returning the first successful response
 * as soon as it arrives. Each failed attempt, whether an unsuccessful response or a thrown
 * exception, replaces the kept result and error, so only the last failure survives. Coroutine
 * cancellation is rethrown rather than retried. Once all attempts fail, the error can be
 * dispatched to the global handler, and the last result is returned with that error attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Fetch short url from gateway proto.
 * @param config Config of request.
 * @param gatewayErrorHandler Handler passed along when dispatching the api error.
 * @param autoHandError If auto dispatch api error to global handler.
 *
 * @param eventId Event type.
 * @param roomId Room id.
 *
 * @return The response of the last attempt; a successful one is returned at once.
 * */
internal suspend fun fetchShortUrl(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandError: Boolean,
    eventId: Int,
    roomId: Long,
): ApiResponse<String> {
    // At least one attempt always runs, so this empty value is always overwritten before it is
    // returned.
    var result: ApiResponse<String> = ApiResponse.empty()
    var error: ApiError? = null
    // One first attempt plus the configured number of retries.
    val attempts = config.retryCount.coerceAtLeast(0) + 1

    var attempt = 0
    while (attempt < attempts) {
        try {
            val response = RoomGatewayProtoRepository.shortUrl(eventId, roomId)
            result = response
            if (response.isSuccess) {
                return response
            }
            val code = response.code
            // With useCodeMessage, the message is derived from the response code; the raw message
            // is still kept as originalMessage.
            val message = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            error = ApiError(code, message).apply {
                originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Rethrown so that cancelling the caller stops the loop instead of counting as a
            // failed attempt.
            if (e is CancellationException) {
                throw e
            }
            logError { "getShortUrl failed: $e" }
            // Turns the exception into a failed response, and its apiError becomes the kept error.
            val ok = fromThrowable<String>(e)
            result = ok
            error = ok.apiError
        }
        // Waits only between attempts. For example, maxRetries 2 gives 3 attempts, with waits
        // after attempts 1 and 2 and none after the last.
        attempt++
        if (attempt < attempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        // Dispatching runs on the main dispatcher, without a re-dispatch if the caller is already
        // there.
        withContext(Dispatchers.Main.immediate) {
            error?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorHandler)
            }
        }
    }
    // This is reached only after every attempt failed.
    return result.apply {
        apiError = error
    }
}
