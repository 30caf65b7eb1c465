/*
 * Requests the room super-star status from the gateway, retrying failed attempts up to a
 * configured count with optional backoff delays between them. It returns the first successful
 * reply, or else the last failed response with its error attached, and can pass that error to the
 * shared error dispatcher on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.InterposeRoomSuperStarReply

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun requestNewStarRecommendWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    target: Boolean,
): ApiResponse<InterposeRoomSuperStarReply> {
    val specialHandler = gatewayErrorIgnoreInternalHandle
    var lastResp: ApiResponse<InterposeRoomSuperStarReply> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative retry count is clamped to zero, so there is at least one attempt; retryCount 2
    // gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(totalAttempts) { attemptIndex ->
        try {
            val resp = RoomGatewayProtoRepository.interposeRoomSuperStarStatus(target)
            lastResp = resp

            if (resp.isSuccess) {
                return resp
            }

            // The error text can come from a local mapping of the response code, while the
            // server's own text is still kept as originalMessage.
            val errMsg = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
            apiError = ApiError(resp.code, errMsg).apply {
                originalMessage = resp.message
            }

        } catch (exc: Throwable) {
            // Cancellation must propagate to the caller
            if (exc is CancellationException) throw exc

            runInRelease { exc.printStackTrace() }

            // A thrown failure is turned into a response so it can be returned like a server
            // failure.
            lastResp = fromThrowable(exc)
            apiError = lastResp.apiError
        }

        val isLastAttempt = attemptIndex + 1 >= totalAttempts

        // Wait before the next attempt only when backoff is enabled
        if (!isLastAttempt && config.useBackoff) {
            // The delay helper gets the 1-based number of the attempt just finished; no delay
            // follows the final attempt.
            val delayMs = retryDelayMillis(attemptIndex + 1)
            delay(delayMs.milliseconds)
        }
    }

    if (autoHandError) {
        val finalError = apiError
        // The error handler runs on the main dispatcher and only when an error was recorded.
        withContext(Dispatchers.Main.immediate) {
            finalError?.let { err ->
                ApiErrorDispatcher.Instance.handler.handle(err, specialHandler)
            }
        }
    }

    // This overwrites any error already on the returned response with the last recorded one.
    lastResp.apiError = apiError
    return lastResp
}
