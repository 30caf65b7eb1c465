/*
 * Calls the room gateway for the gift-box config up to maxRetries + 1 times and returns the first
 * success at once. Each failure, whether an error reply or a thrown exception, replaces the held
 * response and ApiError, so only the last one survives. That last error is optionally dispatched
 * on the main thread and is attached to the returned response.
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

/**
 * Fetches the gift-box config from the room gateway, retrying as [FetchPolicy] allows, and
 * optionally hands the last error to [ApiErrorDispatcher] on the main thread.
 */
internal class GiftBoxConfFlow(
    private val config: FetchPolicy,
    private val gatewayErrorHandler: DelegatingErrorListener,
    private val autoHandError: Boolean,
) {
    suspend fun fetch(): ApiResponse<GiftBoxConfResourceReply> {
        var response = ApiResponse.empty<GiftBoxConfResourceReply>()
        var apiError: ApiError? = null
        // A negative maxRetries still gives one attempt; maxRetries = 2 gives three attempts, with
        // a wait only after attempts 0 and 1.
        val attempts = config.retryCount.coerceAtLeast(0) + 1
        repeat(attempts) { index ->
            try {
                response = RoomGatewayProtoRepository.getGiftBoxResource()
                // A success returns without dispatching anything or setting apiError on the
                // response.
                if (response.isSuccess) return response
                val code = response.code
                // The message comes either from the code mapping or from the server text, and
                // originalMessage always keeps the server text.
                val codeOrMsg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                apiError = ApiError(code, codeOrMsg).also { it.originalMessage = response.message }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so a cancelled caller stops here instead of counting as
                // a failed attempt.
                if (throwable is CancellationException) throw throwable
                logError(PrintStackTraceAction(throwable))
                response = fromThrowable(throwable)
                apiError = response.apiError
            }
            // No delay after the last attempt
            if (index < attempts - 1 && config.useBackoff) {
                // The wait is chosen by the 1-based number of the attempt just finished.
                delay(retryDelayMillis(index + 1).milliseconds)
            }
        }
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorHandler) }
            }
        }
        response.apiError = apiError
        return response
    }
}
