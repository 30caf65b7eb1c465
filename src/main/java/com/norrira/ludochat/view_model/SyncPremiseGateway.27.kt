/*
 * Calls a gateway repository fetch with bounded retries and optional backoff, returning the first
 * successful response at once. Each failure, whether an error response or a thrown exception, is
 * turned into an ApiError, and only the last one is kept. After the loop that error may be
 * dispatched on the main thread, then it is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.ShowRoomInternettrafficInfoReplyDataModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Calls the gateway up to maxRetries + 1 times; on final failure the last error is attached to the
// response and, if requested, handed to the error dispatcher on the main thread.
suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<out ShowRoomInternettrafficInfoReplyDataModel?> {
    // A negative maxRetries still gives one attempt; maxRetries 2 gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    var lastResponse: ApiResponse<out ShowRoomInternettrafficInfoReplyDataModel?> =
        ApiResponse.empty()
    var lastError: ApiError? = null

    repeat(totalAttempts) { attempt ->
        try {
            // The success return leaves the whole function from inside the inline lambdas, so it
            // skips the backoff and the dispatch.
            RoomGatewayProtoRepository.showRoomInternettrafficInfo()
                .also { response ->
                    if (response.isSuccess) return response
                    lastResponse = response
                    lastError = ApiError(
                        code = response.code,
                        message = if (config.useLocalErrorMessage) {
                            response.codeToMsg()
                        } else {
                            response.message
                        }
                    ).also { apiError -> apiError.originalMessage = response.message }
                }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being counted as
            // a failed attempt.
            if (throwable is CancellationException) throw throwable
            logError { throwable.stackTraceToString() }
            lastResponse = fromThrowable(throwable)
            lastError = lastResponse.apiError
        }

        // There is no delay after the last attempt; after the first failure the delay is
        // retryDelayMillis(1).
        if (attempt + 1 < totalAttempts && config.useBackoff) {
            val delayMs = retryDelayMillis(attempt + 1)
            delay(delayMs.milliseconds)
        }
    }

    if (autoHandError) {
        // Main.immediate runs at once, without a redispatch, when already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // The returned response always carries the last error, so callers do not need the dispatcher
    // to see it.
    return lastResponse.also { it.apiError = lastError }
}
