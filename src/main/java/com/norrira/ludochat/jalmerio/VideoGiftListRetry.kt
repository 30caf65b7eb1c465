/*
 * Fetches the room gateway's video download list with retries. It returns the first successful
 * response, or after the last attempt the last failed response with its ApiError attached. Both
 * non-success codes and thrown exceptions become that ApiError, which can also be dispatched on
 * the main thread first.
 */
package com.norrira.ludochat.jalmerio

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RoomVideoGiftModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    autoHandError: Boolean,
): ApiResponse<RoomVideoGiftModel> {
    var response = ApiResponse.empty<RoomVideoGiftModel>()
    var apiError: ApiError? = null
    // Negative retry counts are clamped to zero, so at least one attempt is always made; for
    // example, retryCount 2 gives 3 attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1

    // Tries the gateway call up to the configured number of times; the last response and error are kept.
    for (attempt in 0 until attempts) {
        try {
            val protoResponse = RoomGatewayProtoRepository.getVideoGiftList()
            response = protoResponse
            if (protoResponse.isSuccess) return protoResponse
            apiError = ApiError(
                protoResponse.code,
                if (config.useLocalErrorMessage) protoResponse.codeToMsg() else protoResponse.message
            ).also { it.originalMessage = protoResponse.message }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being treated as a
            // network failure.
            if (t is CancellationException) throw t
            logError { t }
            response = fromThrowable(t)
            apiError = response.apiError
        }

        // No wait follows the final attempt; the first wait passes 1 to retryDelayMillis.
        if (attempt + 1 < attempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // The last error recorded in the loop replaces any apiError already on the returned response.
    response.apiError = apiError
    return response
}
