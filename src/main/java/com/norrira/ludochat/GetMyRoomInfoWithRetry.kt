/*
 * Fetches the caller's room info from the gateway, retrying failed or throwing calls with optional
 * delays, then optionally handles the final error on the main thread and returns the last response
 * with that error attached.
 */
package com.norrira.ludochat

import com.norrira.ludochat.view_model.dispatchApiError
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun getMyRoomInfoWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<List<RoomInfoModel>> {
    // Negative retry counts clamp to zero, so at least one attempt always runs; a retryCount of 2
    // gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var response: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Returns on the first successful response; otherwise keeps the last failure.
    repeat(maxAttempts) { attempt ->
        try {
            response = RoomGatewayProtoRepository.myRoomInfo()
            if (response.isSuccess) return response
            apiError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).also { error ->
                error.originalMessage = response.message
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than counting it as a failed
            // attempt.
            if (throwable is CancellationException) throw throwable
            logError(StackTracePrinter(throwable))
            response = fromThrowable(throwable)
            apiError = response.apiError
        }
        // No wait follows the final attempt; the wait before the second try uses delay index 1.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // The error from the last failed attempt replaces any error the response carried.
    response.apiError = apiError
    return response
}
