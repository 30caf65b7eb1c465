/*
 * Deletes a batch of room members through the gateway repository, retrying according to the
 * FetchPolicy, and returns the last response. Each failed attempt records an ApiError. After the
 * loop, that error is optionally dispatched on the main thread and is always attached to the
 * returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.ext_fun.logError

suspend fun batchDeleteRoomMemberRequest(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    uids: String,
): ApiResponse<String> {
    var resp: ApiResponse<String> = ApiResponse.empty<String>()
    var handledError: ApiError? = null
    // The retry count is clamped at zero, so a count of 2 gives 3 attempts and a negative count
    // still gives 1.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    // Retries the call; failures from the call or from building the error are turned into an error response.
    for (attempt in 0 until attempts) {
        try {
            resp = RoomGatewayProtoRepository.batchDeleteRoomMember(roomId, uids)
            if (resp.isSuccess) return resp
            handledError = ApiError(
                resp.code,
                if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message,
            ).apply { originalMessage = resp.message }
        } catch (t: Throwable) {
            // Rethrown so that coroutine cancellation is not swallowed as a network error.
            if (t is CancellationException) throw t
            logError { t }
            resp = fromThrowable<String>(t)
            handledError = resp.apiError
        }
        // Stops before the delay, so no wait follows the last attempt.
        if (attempt + 1 >= attempts) break
        if (config.useBackoff) delay(retryDelayMillis(attempt + 1).milliseconds)
    }
    // Only the last attempt's error is dispatched, because each attempt overwrites handledError.
    if (autoHandError) withContext(Dispatchers.Main.immediate) {
        handledError?.let { err -> ApiErrorDispatcher.Instance.handler.handle(err, gatewayErrorIgnoreInternalHandle) }
    }
    resp.apiError = handledError
    return resp
}
