/*
 * Calls the premise sync for a shop, retrying on failure, and returns the first successful
 * response. Failed responses and thrown errors both become an ApiError; only the last one is kept,
 * optionally dispatched on the main thread, and attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.norrira.ludochat.ext_fun.runOnMain

suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    shopId: Int,
): ApiResponse<Int> {
    var response: ApiResponse<Int> = ApiResponse.empty()
    var lastError: ApiError? = null

    // one initial attempt plus the configured number of retries
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    // With maxRetries of 2 the loop makes three calls; a negative value still allows one.
    while (attempt < attempts) {
        try {
            response = RoomGatewayProtoRepository.syncPremise(shopId)

            if (response.isSuccess) {
                return response
            }
            val code = response.code
            val errorMsg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            lastError = ApiError(code, errorMsg).apply {
                originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than counting as a failed
            // attempt.
            if (e is CancellationException) throw e
            runOnMain { e.printStackTrace() }
            response = fromThrowable(e)
            lastError = response.apiError
        }
        // No delay follows the final attempt, so an exhausted loop returns without waiting.
        attempt++
        if (attempt < attempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // The last response carries the last error, so callers see it even when automatic dispatch is
    // off.
    response.apiError = lastError
    return response
}
