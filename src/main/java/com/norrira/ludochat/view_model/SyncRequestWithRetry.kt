/*
 * Fetches the selected mic seat effect type from the gateway, retrying both failed replies and
 * thrown errors, with a delay taken from fromThrowable between attempts. Each failure becomes
 * an ApiError. After the last attempt, that error may be dispatched on the main thread, and it is
 * always attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.RoomCenterIntDefReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun syncRequestWithRetry(
    retryConfig: FetchPolicy = FetchPolicy.RetryCountPolicy(),
    handler: DelegatingErrorListener = DelegatingErrorListener(null),
    isHandleError: Boolean = true
): ApiResponse<RoomCenterIntDefReply> {
    var result: ApiResponse<RoomCenterIntDefReply> = ApiResponse.unknown()
    var lastApiError: ApiError? = null
    // A negative retry count is clamped, so at least one attempt runs; for example, a count of 2
    // gives 3 attempts.
    val maxAttempts = retryConfig.retryCount.coerceAtLeast(0) + 1
    for (i in 0 until maxAttempts) {
        var lastException: Throwable? = null
        try {
            result = RoomGatewayProtoRepository.getUserMicWaveEffect()
            if (result.isSuccess) {
                return result
            }
            val code = result.code
            val msg = if (retryConfig.useLocalErrorMessage) result.codeToMsg() else result.message
            lastApiError = ApiError(
                code = code,
                message = msg
            ).apply { originalMessage = result.message }
        } catch (e: Throwable) {
            lastException = e
        }

        if (lastException != null) {
            // Cancellation is rethrown so that a cancelled coroutine is not treated as a network
            // failure and retried.
            if (lastException is CancellationException) throw lastException
            logError { lastException.toString() }
            result = fromThrowable(lastException)
            lastApiError = result.apiError
        }

        // There is no wait after the final attempt; when shouldRetry is false the loop still makes
        // every attempt, just without waiting.
        if (i + 1 < maxAttempts && retryConfig.useBackoff) {
            delay(retryDelayMillis(i + 1).milliseconds)
        }
    }
    if (isHandleError) {
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, handler)
            }
        }
    }
    // The response carries the last error even when dispatch is skipped.
    result.apiError = lastApiError
    return result
}
