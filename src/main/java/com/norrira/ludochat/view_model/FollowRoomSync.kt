/*
 * Sends a follow-room request through the gateway repository and retries failed or throwing
 * attempts up to the configured count, with optional delays between attempts. The first successful
 * response is returned unchanged. Otherwise the last response is returned with the last failure
 * attached, after that failure is optionally dispatched on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.ext_fun.toLongOrZero as parseBarId
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun syncFollowRoom(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandError: Boolean,
    item: RoomInfoModel,
    type: Int
): ApiResponse<Int> {
    var result = ApiResponse.empty<Int>()
    var lastError: ApiError? = null

    // Retries the request, keeping the last failure to attach to the returned response.
    repeat(config.retryCount.coerceAtLeast(0) + 1) { index ->
        try {
            // Parsing sits inside the try, so a bad barid counts as a failed attempt, the same as
            // a network error.
            val barId = item.barid.parseBarId()
            result = RoomGatewayProtoRepository.followRoom(barId, type)
            if (result.isSuccess()) return result
            lastError = ApiError(
                code = result.code,
                message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            ).apply {
                originalMessage = result.message
            }
        } catch (error: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops rather than retrying.
            if (error is CancellationException) throw error
            logError { error.toString() }
            result = fromThrowable(error)
            lastError = result.apiError
        }
        // With maxRetry 2, attempts 0 and 1 wait retryDelayMillis(1) and retryDelayMillis(2), and
        // the final attempt 2 does not wait.
        if (index < config.retryCount && config.useBackoff) {
            delay(retryDelayMillis(index + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorHandler) }
        }
    }

    // This line is reached only after every attempt has failed.
    return result.apply { apiError = lastError }
}
