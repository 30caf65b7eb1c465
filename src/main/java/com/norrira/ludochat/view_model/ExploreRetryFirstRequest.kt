/*
 * Fetches the first page of rooms, making up to maxRetries + 1 attempts and returning the first
 * successful response untouched. Each failed attempt, whether a non-success response or a thrown
 * exception, overwrites the kept response and error, so only the last failure survives. When
 * autoHandError is set, that error is dispatched on the main thread before being attached to the
 * returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Requests the first room page, retrying on failure; the last error is attached to the returned response.
private suspend fun exploreRetryFirstRequest(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<out List<RoomInfoModel>> {
    var apiResponse: ApiResponse<out List<RoomInfoModel>> =
        ApiResponse.empty()
    var apiError: ApiError? = null
    // Negative maxRetries is clamped, so there is always at least one attempt; maxRetries = 2
    // gives attempts 0, 1 and 2.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until totalAttempts) {
        try {
            val response = RoomGatewayProtoRepository.getNewRoomList(1)
            if (response.isSuccess) {
                return response
            }
            apiError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).apply {
                originalMessage = response.message
            }
            apiResponse = response
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled caller stops instead of being counted as a
            // failed attempt.
            if (e is CancellationException) throw e
            logError { e.stackTraceToString() }
            apiResponse = fromThrowable(e)
            apiError = apiResponse.apiError
        }
        // Waits only between attempts, never after the last one.
        if (attempt + 1 < totalAttempts && config.useBackoff) {
            delay(
                retryDelayMillis(attempt + 1).toDuration(
                    DurationUnit.MILLISECONDS
                )
            )
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchNewRoomListApiError(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    apiResponse.apiError = apiError
    return apiResponse
}
