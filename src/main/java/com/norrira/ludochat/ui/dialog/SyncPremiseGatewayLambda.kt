/*
 * Sends a feedback message with a long value through the room gateway and retries on failure. It
 * returns the last response along with any error. Each attempt either returns at once on success
 * or records an ApiError, taken from the response or from a caught exception, and it may wait
 * before the next attempt. When every attempt fails, the error can be dispatched on the main
 * thread before it is attached to the result.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SyncPremiseGatewayLambda(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val value: Long,
    private val feedBackMsg: String,
) {
    suspend fun execute(): ApiResponse<Boolean> {
        var response = ApiResponse.empty<Boolean>()
        var apiError: ApiError? = null
        // A retries value of 2 gives 3 attempts, and a negative value still gives one attempt.
        val attempts = config.retryCount.coerceAtLeast(0) + 1
        repeat(attempts) { attempt ->
            try {
                RoomGatewayProtoRepository.feedbackMicProblem(value, feedBackMsg).also { out ->
                    response = out
                    if (out.isSuccess) {
                        // This non-local return leaves execute at once, so a success skips the
                        // error dispatch.
                        return out
                    }
                    apiError = ApiError(
                        code = out.code,
                        message = if (config.useLocalErrorMessage) out.codeToMsg() else out.message,
                    ).also { it.originalMessage = out.message }
                }
            } catch (e: Throwable) {
                // Rethrown so that coroutine cancellation is not turned into a retry or an error
                // response.
                if (e is CancellationException) throw e
                logError { e.toString() }
                response = fromThrowable(e)
                apiError = response.apiError
            }
            // Wait before the next attempt only when another one follows
            if (attempt + 1 < attempts && config.useBackoff) delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
        if (autoHandError)
            withContext(Dispatchers.Main.immediate) {
                apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
            }
        // Holds the error from the last failed attempt and replaces whatever the response already
        // carried.
        response.apiError = apiError
        return response
    }
}
