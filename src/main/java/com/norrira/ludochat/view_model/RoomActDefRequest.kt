/*
 * Runs one gateway request for the given activity id, repeating it up to retryCount extra times,
 * and returns the first successful response or else the last failing one with its ApiError
 * attached. A failure is either a non-success response code or a thrown exception, while
 * cancellation is rethrown rather than retried. When autoHandError is set, the final error goes to
 * the shared error dispatcher on the main dispatcher before returning.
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
import com.norrira.proto.RoomActDefReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class RoomActDefRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val activityId: Long
) {
    suspend operator fun invoke(): ApiResponse<RoomActDefReply> {
        var response: ApiResponse<RoomActDefReply> = ApiResponse.empty()
        var apiError: ApiError? = null
        // Negative retry counts clamp to zero, so at least one attempt always runs; retryCount 2
        // gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        var idx = 0
        // Retry until success or attempts run out; the last error is kept on the response.
        while (idx < maxAttempts) {
            try {
                response = RoomGatewayProtoRepository.unsubscribeRoomActivity(activityId)
                if (response.isSuccess()) {
                    return response
                }
                val code: Int = response.code
                // The message may be the locally mapped text, but originalMessage keeps the
                // server's own text.
                val message: String = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                apiError = ApiError(code, message).apply { originalMessage = response.message }
            } catch (th: Throwable) {
                // Rethrowing keeps coroutine cancellation working instead of turning it into a
                // failed response that would be retried.
                if (th is CancellationException) {
                    throw th
                }
                runInRelease(StackTracePrinter(th))
                response = fromThrowable(th)
                apiError = response.apiError
            }
            // The backoff pause comes only between attempts, never after the last; with 3 attempts
            // it runs after attempts 1 and 2, passing 1 and then 2.
            idx++
            if (idx < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(idx).milliseconds)
            }
        }
        if (autoHandError) {
            // Main.immediate runs the handler without re-dispatching when the caller is already on
            // the main thread.
            withContext(Dispatchers.Main.immediate) {
                apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
            }
        }
        // The returned response carries the error from the final attempt, replacing whatever it
        // held.
        response.apiError = apiError
        return response
    }
}
