/*
 * Calls the gateway's batch-delete-member check for one room, retrying up to the configured count,
 * and returns the first successful response unchanged. Each failed response or thrown exception
 * becomes an ApiError, and each attempt overwrites the last, so only the final attempt's error
 * survives. Cancellation is rethrown so that coroutine cancellation ends the loop at once. When
 * autoHandError is set, that error is dispatched on the main thread, then it is attached to the
 * returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun batchDeleteRoomMemberSync(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long
): ApiResponse<Boolean> {
    var apiResponse: ApiResponse<Boolean> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative retry count is clamped to zero, so at least one attempt always runs; for example,
    // 2 retries gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    while (attempt < maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.isBatchDeleteRoomMember(roomId)
            if (response.isSuccess) {
                return response
            }
            apiError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).also { parsedError ->
                parsedError.originalMessage = response.message
            }
            apiResponse = response
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            // Report the failure and turn it into an error response
            logError { throwable }
            apiResponse = fromThrowable(throwable)
            apiError = apiResponse.apiError
        }

        attempt++
        // Wait before the next attempt only when retry delays are enabled
        if (attempt >= maxAttempts || !config.useBackoff) continue
        val delayMillis = retryDelayMillis(attempt)
        delay(delayMillis.toDuration(DurationUnit.MILLISECONDS))
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // A failing response gets the error attached whether or not it was dispatched.
    apiResponse.apiError = apiError
    return apiResponse
}
