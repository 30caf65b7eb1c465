/*
 * Unjoins a room through the gateway repository, retrying failures up to the configured count with
 * optional backoff. Each failed attempt, whether a non-success response or a thrown error,
 * overwrites the kept response and error, so only the final failure survives. A success returns at
 * once, and otherwise the error can be dispatched on the main thread.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun unJoinRoomGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    type: Int,
): ApiResponse<String> {
    var last = ApiResponse.empty<String>()
    var apiError: ApiError? = null

    // A negative retry count still allows one call, and maxRetries 2 gives 3 attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(attempts) { attemptIndex ->
        try {
            val resp = RoomGatewayProtoRepository.unJoinBar(roomId, type)

            if (resp.isSuccess()) {
                return resp
            }

            last = resp

            val code = resp.code
            // The code-derived text replaces the message, but the raw server text is kept as
            // originalMessage.
            val message = if (config.useLocalErrorMessage) {
                resp.codeToMsg()
            } else {
                resp.message
            }

            apiError = ApiError(code, message).apply {
                originalMessage = resp.message
            }

        } catch (e: Throwable) {
            if (e is CancellationException) {
                // Rethrown so that cancellation ends the loop instead of becoming a failure
                // response.
                throw e
            }
            logError { e.toString() }

            val networkResponse = fromThrowable<String>(e)
            last = networkResponse
            apiError = networkResponse.apiError
        }

        // No delay follows the final attempt.
        if (attemptIndex + 1 < attempts && config.useBackoff) {
            delay(retryDelayMillis(attemptIndex + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // This is reached only after every attempt failed, and the response carries the last attempt's
    // error.
    last.apiError = apiError
    return last
}
