/*
 * Sends a room tag update for one room through the gateway repository and retries failed attempts
 * up to the policy's retry count, with optional backoff delays between them. Each failure, whether
 * an unsuccessful response or a thrown exception, overwrites the stored error, so only the last
 * attempt's error remains. If every attempt fails, the error can be passed to the global
 * dispatcher on the main thread, and it is always attached to the returned response.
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

private suspend fun syncRoomInfoGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    labelid: String,
): ApiResponse<Int> {
    var apiResponse = ApiResponse.empty<Int>()
    var apiError: ApiError? = null
    // A negative retry count is clamped to zero, so at least one attempt runs; a retry count of 2
    // gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until maxAttempts) {
        try {
            apiResponse = RoomGatewayProtoRepository.updateRoomTag(roomId, labelid)
            if (apiResponse.isSuccess) {
                // A successful response is returned as is, without error handling.
                return apiResponse
            }
            apiError = ApiError(
                code = apiResponse.code,
                message = if (config.useLocalErrorMessage) apiResponse.codeToMsg() else apiResponse.message
            ).apply {
                originalMessage = apiResponse.message
            }
        } catch (cause: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being treated as a
            // failure and retried.
            if (cause is CancellationException) {
                throw cause
            }
            runInRelease(PrintStackTraceTask(cause))
            apiResponse = fromThrowable(cause)
            apiError = apiResponse.apiError
        }

        // No delay follows the final attempt; with 3 attempts, delays are computed for 1 and 2.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    apiResponse.apiError = apiError
    return apiResponse
}
