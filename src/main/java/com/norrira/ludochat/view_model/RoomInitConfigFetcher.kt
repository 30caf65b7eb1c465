/*
 * Fetches a room's init config from the gateway repository, retrying a bounded number of times
 * with optional backoff between attempts. A success returns at once. Each failed response or
 * caught exception replaces the recorded last error. Once every attempt has failed, that error may
 * be dispatched on the main thread and is then attached to the final result.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInitConfigModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RoomInitConfigFetcher(
    private val config: FetchPolicy,
    private val gatewayErrorHandler: DelegatingErrorListener,
    private val autoHandleError: Boolean,
    private val roomId: Long
) {

    suspend fun fetch(): ApiResponse<RoomInitConfigModel> {
        var result: ApiResponse<RoomInitConfigModel> = ApiResponse.empty<RoomInitConfigModel>()
        var lastError: ApiError? = null
        // Attempts equal retries plus one, so a negative retryCount still makes one attempt;
        // retryCount 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        for (i in 0 until maxAttempts) {
            try {
                val response = RoomGatewayProtoRepository.getRoomInitConfig(roomId)
                result = response
                // Returning here skips both the error dispatch and the apiError overwrite below.
                if (result.isSuccess) return result
                val code = result.code
                val message = if (config.useLocalErrorMessage) {
                    result.codeToMsg()
                } else {
                    result.message
                }
                lastError = ApiError(code, message)
                // Keeps the server's raw text even when the code resolves the message.
                lastError.originalMessage = result.message
            } catch (throwable: Throwable) {
                // Rethrowing cancellation stops the loop instead of treating cancellation as a
                // retryable network failure.
                if (throwable is CancellationException) throw throwable
                logError { throwable.toString() }
                result = fromThrowable<RoomInitConfigModel>(throwable)
                lastError = result.apiError
            }
            // Back off before the next attempt, never after the last one
            if (i < maxAttempts - 1 && config.useBackoff) {
                // The delay index is one-based, so the first retry waits backoffDelay(1).
                delay(retryDelayMillis(i + 1).milliseconds)
            }
        }
        if (autoHandleError) {
            // Hand the last error to the shared dispatcher on the main thread
            withContext(Dispatchers.Main.immediate) {
                lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorHandler) }
            }
        }
        // Replaces whatever apiError the last result carried with the recorded last error.
        result.apiError = lastError
        return result
    }
}
