/*
 * Fetches premise data from the room gateway, retrying until a success is returned. A failed
 * attempt, whether a non-success code or a thrown exception, overwrites the kept response and
 * error, so only the final failure survives. Afterwards the error may be dispatched on the main
 * thread and is attached to the returned response.
 */
package com.norrira.ludochat.ui.dialog.pchat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

// Tries the premise sync up to maxRetries + 1 times, keeping the last response and error.
suspend fun syncPremiseGateway(
    config: FetchPolicy,
    specialHandler: ApiErrorListener,
    autoHandError: Boolean,
): ApiResponse<Boolean> {
    var lastResp: ApiResponse<Boolean> = ApiResponse.empty()
    var lastError: ApiError? = null
    // Negative counts are clamped, so one attempt always runs; for example, -2 gives max 0 and a
    // single call.
    val max = config.retryCount.coerceAtLeast(0)
    repeat(max + 1) { attempt ->
        try {
            val response = RoomGatewayProtoRepository.fetchPremise()
            lastResp = response
            if (response.isSuccess()) return@syncPremiseGateway response
            lastError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).also { it.originalMessage = response.message }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so it stops the loop instead of being reported and retried.
            if (throwable is CancellationException) throw throwable
            logError { throwable.stackTraceToString() }
            lastResp = fromThrowable(throwable)
            lastError = lastResp.apiError
        }
        // The last attempt gets no delay; with max 2, waits follow attempts 0 and 1 at backoff
        // steps 1 and 2.
        if (attempt < max && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
            }
        }
    }
    return lastResp.also { it.apiError = lastError }
}
