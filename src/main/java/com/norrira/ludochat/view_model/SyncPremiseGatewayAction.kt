/*
 * Sets a room extension value through the gateway repository, retrying per the fetch policy with
 * optional backoff, and returns the last response with its error attached. A success returns at
 * once; each failed attempt, whether an error response or a thrown exception, replaces the kept
 * error, which can be dispatched on the main thread.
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
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    extensionType: Int,
    value: Int
): ApiResponse<Boolean> {

    var response = ApiResponse.empty<Boolean>()
    var lastError: ApiError? = null

    // Negative retry counts clamp to zero, so at least one attempt runs; retryCount 2 gives 3
    // attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(totalAttempts) { idx ->
        try {
            response = RoomGatewayProtoRepository.setRoomExtension(
                roomId,
                extensionType,
                value
            )
            // A successful response is returned as is, without error handling
            if (response.isSuccess()) return response

            lastError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).apply { originalMessage = response.message }

        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting as a failed
            // attempt.
            if (e is CancellationException) throw e
            runInRelease(StackTracePrinter(e))
            response = fromThrowable(e)
            lastError = response.apiError
        }

        // No delay follows the final attempt; with 3 attempts, delays use retryDelayMillis(1) and
        // retryDelayMillis(2).
        if (idx + 1 < totalAttempts && config.useBackoff) {
            val delay = retryDelayMillis(idx + 1).milliseconds
            delay(delay)
        }
    }

    // Only the last attempt's error is dispatched, and nothing is dispatched when it is null.
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    response.apiError = lastError
    return response
}
