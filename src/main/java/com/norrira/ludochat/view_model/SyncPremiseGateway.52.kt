/*
 * Repeats the room gateway request until the retry limit is used up and returns the first
 * successful reply. Each failed attempt, whether an error response or a thrown exception, becomes
 * an ApiError kept alongside the last response. If asked to, the function dispatches that error on
 * the main thread, then returns the last response with the error attached.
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
import com.norrira.proto.RoomComReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncPremiseGateway(
    config: FetchPolicy,
    handler: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<RoomComReply> {
    var lastResponse: ApiResponse<RoomComReply> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // A negative maxRetries still gives one attempt, and a maxRetries of 2 gives 3 attempts.
    val maxAttempts = (config.retryCount.coerceAtLeast(0) + 1)
    // Retries the gateway request, waiting between attempts when backoff is enabled
    repeat(maxAttempts) { attempt ->
        runCatching {
            lastResponse = RoomGatewayProtoRepository.deleteRoomThemeRedDot()
            if (lastResponse.isSuccess) {
                // This non-local return ends all retries at the first success and skips error
                // dispatch.
                return lastResponse
            }
            val code = lastResponse.code
            lastApiError = ApiError(
                code,
                if (config.useLocalErrorMessage) lastResponse.codeToMsg() else lastResponse.message
            ).also { it.originalMessage = lastResponse.message }
        }.onFailure { e ->
            if (e is CancellationException) throw e
            // Cancellation is rethrown above, so only real failures become error responses here.
            logError { "syncPremiseGateway failed: $e" }
            lastResponse = fromThrowable(e)
            lastApiError = lastResponse.apiError
        }
        // There is no wait after the final attempt, and the delay index for the first wait is 1.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, handler)
            }
        }
    }
    // The returned response carries the error from the last failed attempt.
    lastResponse.apiError = lastApiError
    return lastResponse
}
