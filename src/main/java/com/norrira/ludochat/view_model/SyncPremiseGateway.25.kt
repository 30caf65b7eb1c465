/*
 * Sends a pinning-card request for a room and prop through the gateway repository, retrying as
 * FetchPolicy allows until one call succeeds. A failed reply or a thrown exception each becomes an
 * ApiError. After the last attempt, that error is optionally dispatched on the main thread and
 * attached to the last response, so failure comes back as a value rather than a throw.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.ClassDataReplyDataModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Gateway suspend pipeline.
 *
 * Pipeline:
 * `retry -> business callout -> business-code detection -> ApiError mapping -> dispatch(if enabled) -> fail-soft return`.
 */
suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    propId: Long,
): ApiResponse<out ClassDataReplyDataModel> {
    // Start from an empty response and no error.
    var response: ApiResponse<out ClassDataReplyDataModel> = ApiResponse.empty()
    var transportError: ApiError? = null

    // Negative retry counts clamp to zero, so there is always at least one attempt; a count of 2
    // gives 3 attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    for (index in 0 until attempts) {
        try {
            // Resolve repository instance.
            val repository = RoomGatewayProtoRepository
            // Invoke repository (transport call).
            val apiResponse = repository.generalUseKnapsackRoomProps(roomId, propId, 3)
            // Store latest response for fallback.
            response = apiResponse
            if (apiResponse.isSuccess()) {
                // Success returns at once, skipping the error dispatch and the apiError assignment
                // below.
                return apiResponse
            }
            transportError = ApiError(
                apiResponse.code,
                if (config.useLocalErrorMessage) apiResponse.codeToMsg() else apiResponse.message
            ).also { it.originalMessage = apiResponse.message }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so it stops the loop instead of being retried or turned
            // into an error response.
            if (throwable is CancellationException) throw throwable
            logError { "syncPremiseGateway: $throwable" }
            val exceptionResponse = fromThrowable<ClassDataReplyDataModel>(throwable)
            response = exceptionResponse
            transportError = exceptionResponse.apiError
        }
        // No wait follows the final attempt; the delay is keyed by the 1-based number of the
        // attempt just finished.
        if (index + 1 < attempts && config.useBackoff) {
            delay(retryDelayMillis(index + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(transportError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // Only the last attempt's error survives, because each attempt overwrites the earlier ones.
    response.apiError = transportError
    return response
}
