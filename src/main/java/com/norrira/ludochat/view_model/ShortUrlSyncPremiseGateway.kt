/*
 * Fetches the short URL for one event and room, retrying failed or throwing attempts. Each failure
 * records an ApiError, and the last one recorded is attached to the returned response, after
 * optionally being dispatched on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.ranges.coerceAtLeast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.ext_fun.logError

class ShortUrlSyncPremiseGateway(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val eventId: Int,
    private val roomId: Long,
) {
    /**
     * Returns the first successful response at once; otherwise returns the last failed response
     * with the last error attached.
     */
    suspend operator fun invoke(): ApiResponse<String> {
        var response: ApiResponse<String> = ApiResponse.empty()
        var responseError: ApiError? = null
        // One initial attempt plus the configured number of retries
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        var attempt = 0
        while (attempt < maxAttempts) {
            try {
                response = RoomGatewayProtoRepository.shortUrl(eventId, roomId)
                if (response.isSuccess) return response
                // A non-success response with no exception becomes an error, using either the
                // code's mapped text or the server message, with the server message kept in
                // originalMessage.
                responseError =
                    ApiError(
                        response.code,
                        if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
                    ).apply {
                        originalMessage = response.message
                    }
            } catch (error: Throwable) {
                // Rethrowing cancellation stops a cancelled coroutine instead of counting it as a
                // failed attempt.
                if (error is CancellationException) throw error
                logError { error }
                response = fromThrowable(error)
                responseError = response.apiError
            }
            // No delay follows the final attempt: with retryCount 2 there are three attempts, and
            // waits of retryDelayMillis(1) and retryDelayMillis(2) come between them.
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1))
            }
            attempt++
        }
        if (autoHandError) {
            // The error is dispatched on the main dispatcher; immediate skips re-dispatching when
            // already there.
            withContext(Dispatchers.Main.immediate) {
                responseError?.let { error ->
                    ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        response.apiError = responseError
        return response
    }
}
