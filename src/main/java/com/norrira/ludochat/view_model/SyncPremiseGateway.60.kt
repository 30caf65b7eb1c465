/*
 * Renews a custom theme shop id through the room gateway and returns the first successful
 * response. A failed or throwing call is retried up to the configured count. If every attempt
 * fails, it returns the last response with the last error attached, and can first dispatch that
 * error on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    shopId: Int
): ApiResponse<Int> {
    var lastResponse: ApiResponse<Int> = ApiResponse.empty()
    var lastError: ApiError? = null
    // Negative retry counts are clamped to zero, so there is always at least one call; maxRetries
    // 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attemptIndex ->
        try {
            val response = RoomGatewayProtoRepository.renewCustomThemeShopId(shopId)
            lastResponse = response

            if (response.isSuccess) {
                // This returns from the whole function, skipping later attempts and error
                // dispatch.
                return response
            }

            val gatewayCode = response.code
            // Only the displayed message changes here; the raw gateway message is still kept as
            // originalMessage.
            val gatewayMessage = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            
            val error = ApiError(gatewayCode, gatewayMessage)
            error.originalMessage = response.message
            lastError = error
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops rather than being retried.
            if (throwable is CancellationException) throw throwable
            
            logError { throwable.stackTraceToString() }
            val exceptionResponse = fromThrowable<Int>(throwable)
            lastResponse = exceptionResponse
            lastError = exceptionResponse.apiError
        }

        // Without backoff the next attempt starts immediately
        if (attemptIndex + 1 < maxAttempts && config.useBackoff) {
            // The delay index is 1-based, so the wait after the first attempt uses
            // retryDelayMillis(1), and there is never a wait after the final attempt.
            delay(retryDelayMillis(attemptIndex + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            // Nothing is dispatched when lastError is null.
            lastError?.let { error -> ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle) }
        }
    }

    // The error is attached even when autoHandError is false, so callers can still inspect it.
    lastResponse.apiError = lastError
    return lastResponse
}
