/*
 * Calls the gateway room-info sync repeatedly until one attempt succeeds or the attempt limit is
 * reached. Each failed response or thrown error becomes a single ApiError, with an optional wait
 * between attempts. After the loop, that last error is reported and attached to the returned
 * response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Syncs room info through the gateway, retrying per [FetchPolicy]. When [autoHandleApiErrors] is set and no
 * attempt succeeds, the last error is dispatched on the main thread; the returned response always carries it.
 */
suspend fun roomInfoSyncWithRetry(
    subscribe: FetchPolicy,
    errorHandler: DelegatingErrorListener?,
    autoHandleApiErrors: Boolean,
    roomId: Long,
    labelId: String,
): ApiResponse<Int> {
    // Holds the most recent response, whether it succeeded or failed.
    var first: ApiResponse<Int> = ApiResponse.empty()
    var lastFailureApiError: ApiError? = null
    // A retry count of 2 gives 3 attempts; a negative count is treated as 0, so at least one
    // attempt always runs.
    val maxAttempts = subscribe.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    while (attempt < maxAttempts) {
        try {
            val r = RoomGatewayProtoRepository.updateRoomTag(roomId, labelId)
            first = r
            if (r.isSuccess) {
                return r
            }
            val normalized =
                ApiError(r.code, if (subscribe.useLocalErrorMessage) r.codeToMsg() else r.message)
            // Keeps the server's own message even when the shown message comes from the code
            // mapping.
            normalized.originalMessage = r.message
            lastFailureApiError = normalized
        } catch (e: Throwable) {
            // Rethrowing here stops a cancelled coroutine from being caught and retried.
            if (e is CancellationException) throw e
            logError { e.stackTraceToString() }
            val res = fromThrowable<Int>(e)
            first = res
            lastFailureApiError = res.apiError
        }
        attempt += 1
        // No delay follows the final attempt; the delay is computed from the number of attempts
        // made so far, starting at 1.
        if (attempt < maxAttempts) {
            if (subscribe.useBackoff) {
                delay(retryDelayMillis(attempt).milliseconds)
            }
        }
    }
    if (autoHandleApiErrors) {
        withContext(Dispatchers.Main.immediate) {
            lastFailureApiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, errorHandler) }
        }
    }
    // Replaces any error already on the response with the last failure's normalized error.
    first.apiError = lastFailureApiError
    return first
}
