/*
 * Searches a room's members by key through the gateway repository, retrying until an attempt
 * succeeds or the policy's attempts run out. Each failure, whether an unsuccessful response or a
 * thrown error, replaces the kept ApiError; the last one is optionally sent to the shared handler
 * and attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomMemberModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun searchSingleMemberWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener?,
    autoHandError: Boolean,
    roomId: Long,
    searchKey: String
): ApiResponse<List<RoomMemberModel>> {
    var lastResponse: ApiResponse<List<RoomMemberModel>> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // Clamping keeps at least one attempt; retryCount 2 gives 3 attempts, while -1 gives 1.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            val resp = RoomGatewayProtoRepository.searchSingleMember(roomId, searchKey)
            lastResponse = resp
            if (resp.isSuccess) return resp
            lastApiError = ApiError(
                resp.code,
                if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
            )
            // Keeps the server's text even when the shown message comes from codeToMsg.
            lastApiError.originalMessage = resp.message
        } catch (t: Throwable) {
            // Rethrown so coroutine cancellation ends the loop instead of counting as a failed
            // attempt.
            if (t is CancellationException) throw t
            runInRelease { t.printStackTrace() }
            lastResponse = fromThrowable(t)
            lastApiError = lastResponse.apiError
        }

        // Wait before the next attempt only when backoff is enabled
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            // Passes the 1-based retry number, so the first retry uses retryDelayMillis(1).
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        // The handler runs on the main thread, without a re-dispatch if already there.
        withContext(Dispatchers.Main.immediate){
            lastApiError?.let { e ->
                ApiErrorDispatcher.Instance.handler.handle(e, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // Overwrites the response's own apiError with the error built for the final attempt.
    lastResponse.apiError = lastApiError
    return lastResponse
}
