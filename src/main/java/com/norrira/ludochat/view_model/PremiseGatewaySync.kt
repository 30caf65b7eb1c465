/*
 * Calls the gateway's premise sync until an attempt succeeds or the retry budget from config runs
 * out. Each failure, whether a non-success response or a thrown exception turned into an error
 * response, replaces the stored last response and error, with an optional backoff wait between
 * attempts. After the final failure the error may be dispatched on the main thread, then is
 * attached to the last response and returned.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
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

class PremiseGatewaySync(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
) {

    suspend fun execute(): ApiResponse<Boolean> {
        var lastResponse: ApiResponse<Boolean> = ApiResponse.empty()
        var apiError: ApiError? = null
        // Negative retry counts clamp to zero, so at least one attempt runs; for example,
        // maxRetries 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        repeat(maxAttempts) { attemptIndex ->
            try {
                val response = RoomGatewayProtoRepository.syncPremise()
                lastResponse = response
                if (response.isSuccess) {
                    // A success returns at once, so no error is dispatched or attached.
                    return response
                }
                val message = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                }
                apiError = ApiError(response.code, message).apply { originalMessage = response.message }
            } catch (e: Throwable) {
                // Cancellation is rethrown so it is never retried or turned into an error
                // response.
                if (e is CancellationException) throw e
                logError { "syncPremise failed: $e" }
                val errorResponse = fromThrowable<Boolean>(e)
                lastResponse = errorResponse
                apiError = errorResponse.apiError
            }
            // Wait before the next attempt, if any remain and backoff is enabled
            if (attemptIndex < maxAttempts - 1 && config.useBackoff) {
                // The delay helper gets the 1-based number of the attempt that just failed.
                val delayMs = retryDelayMillis(attemptIndex + 1)
                delay(delayMs.milliseconds)
            }
        }
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                apiError?.let { error ->
                    ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // On total failure the returned response carries the error from the final attempt.
        lastResponse.apiError = apiError
        return lastResponse
    }
}
