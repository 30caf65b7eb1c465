/*
 * Loads one page of rooms from the gateway repository in a retry loop and returns the first
 * successful response at once. Each failed attempt, whether an unsuccessful response or a thrown
 * exception, overwrites the kept result and error, so only the last failure survives. After the
 * last attempt the error is optionally dispatched on the main thread, then attached to the
 * response.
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
import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Fetches a room-list page, retrying failed attempts as [config] allows.
 *
 * The last error is attached to the returned response and, when [autoHandError] is set,
 * dispatched on the main thread.
 */
suspend fun fetchNewRoomList(
    config: FetchPolicy, gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean, pageIndex: Int
): ApiResponse<List<RoomInfoModel>> {
    var errorMessage: ApiError? = null
    var result: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    // A negative retry count is clamped to zero, so at least one attempt always runs; for example,
    // maxRetries 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    while (attempt < maxAttempts) {
        try {
            result = RoomGatewayProtoRepository.getNewRoomList(pageIndex)
            if (result.isSuccess()) return result
            val message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            errorMessage = ApiError(result.code, message).apply {
                originalMessage = result.message
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being reported or
            // retried.
            if (throwable is CancellationException) throw throwable
            logError { throwable }
            result = fromThrowable(throwable)
            errorMessage = result.apiError
        }
        attempt += 1
        // No delay follows the final attempt, and the attempt number passed is already 1 after the
        // first failure.
        if (attempt < maxAttempts && config.useBackoff) delay(
            retryDelayMillis(
                attempt
            ).milliseconds
        )
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            errorMessage.reportApiError(gatewayErrorIgnoreInternalHandle)
        }
    }
    result.apiError = errorMessage
    return result
}
