/*
 * Calls the gateway's set-mic-ripple request up to maxRetries plus one times and returns the first
 * successful response. Each failure becomes an ApiError, built from the reply's code and message
 * or from a thrown exception. Only the last error is optionally dispatched on the main thread and
 * attached to the returned result.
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
import com.norrira.proto.RoomCenterDefBoolReply

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun setMicRippleRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    rippleType: Int
): ApiResponse<RoomCenterDefBoolReply> {
    var result = ApiResponse.empty<RoomCenterDefBoolReply>()
    var lastApiError: ApiError? = null
    // Negative counts are clamped to zero, so the loop always runs at least once; for example,
    // maxRetries 2 gives attempts 0, 1 and 2.
    val maxAttempts = config.retryCount.coerceAtLeast(0)

    for (attempt in 0..maxAttempts) {
        try {
            result = RoomGatewayProtoRepository.setUserMicWave(rippleType)
            if (result.isSuccess) return result
            lastApiError = ApiError(
                code = result.code,
                message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            )
            lastApiError.originalMessage = result.message
        } catch (e: Throwable) {
            // Rethrowing cancellation keeps it from being treated as a network failure and
            // retried.
            if (e is CancellationException) throw e
            logError { e.toString() }
            result = fromThrowable(e)
            lastApiError = result.apiError
        }

        // Without the retry delay flag the next attempt starts immediately
        if (attempt < maxAttempts && config.useBackoff) {
            // The wait after attempt 0 uses retryDelayMillis(1), and no wait follows the final
            // attempt.
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // On failure this is the last attempt's response, and its apiError is replaced with the last
    // recorded error.
    result.apiError = lastApiError
    return result
}
