/*
 * Sends one room gateway request up to maxRetries + 1 times and stops at the first success. Each
 * failure is recorded as an ApiError, with an optional pause between tries. If asked, the last
 * error is dispatched on the main thread before returning.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError as logSyncError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.ranges.coerceAtLeast
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun attractionShowStateRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    setShowState: Boolean
): ApiResponse<Int> {
    var finalResponse: ApiResponse<Int> = ApiResponse.empty()
    var lastError: ApiError? = null
    // Negative retry counts clamp to zero, so there is always at least one attempt; maxRetries 2
    // gives 3.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attempt ->
        try {
            finalResponse = RoomGatewayProtoRepository
                .roomGeneralSettings(1, if (!setShowState) 1 else 0)
            // This returns from the whole function, skipping error dispatch.
            if (finalResponse.isSuccess) return finalResponse

            lastError = ApiError(
                finalResponse.code,
                if (config.useLocalErrorMessage) finalResponse.codeToMsg()
                else finalResponse.message
            ).apply {
                originalMessage = finalResponse.message
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of counting as a failed
            // attempt.
            throw e
        } catch (e: Throwable) {
            logSyncError { e.stackTraceToString() }
            finalResponse = fromThrowable<Int>(e)
            lastError = finalResponse.apiError
        }

        // No wait follows the final attempt, and the delay is keyed to the next attempt number,
        // starting at 1.
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            val delayMs = retryDelayMillis(attempt + 1)
            delay(delayMs.milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // Whether dispatched or not, the last recorded error is attached to the returned response.
    return finalResponse.apply { apiError = lastError }
}
