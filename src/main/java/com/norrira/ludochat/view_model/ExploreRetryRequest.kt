/*
 * Fetches the room list through the gateway repository, retrying failed or throwing requests up to
 * maxRetries extra times, with optional backoff between attempts. Each attempt overwrites the kept
 * response and error, so only the last failure is dispatched and returned. When enabled, error
 * dispatch runs once, after all attempts, on the main dispatcher.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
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
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.ext_fun.logError

/**
 * Requests the room list, retrying as the config allows, and returns the final ApiResponse
 * with the last ApiError attached.
 */
internal suspend fun exploreRetryRequest(
    config: FetchPolicy,
    gatewayHandler: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<List<RoomInfoModel>> {
    var last = ApiResponse.empty<List<RoomInfoModel>>()
    var lastApiError: ApiError? = null
    // A negative maxRetries counts as zero, so at least one request is made; maxRetries = 2 gives
    // 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until maxAttempts) {
        try {
            val resp = RoomGatewayProtoRepository.getNewRoomList(1)
            last = resp
            // A success returns at once, skipping backoff, dispatch and the apiError assignment
            // below.
            if (resp.isSuccess) {
                return resp
            }
            lastApiError = ApiError(
                code = resp.code,
                message = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
            )
            lastApiError.originalMessage = last.message
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being counted as a failed
            // attempt.
            if (e is CancellationException) throw e
            logError { e }
            last = fromThrowable(e)
            lastApiError = last.apiError
        }

        // No wait follows the final attempt; backoffDelay receives the 1-based number of the
        // attempt just finished.
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        // Error handling runs on the main thread
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayHandler)
            }
        }
    }
    // Attached even when autoHandError is false, so callers can inspect the final failure.
    last.apiError = lastApiError
    return last
}
