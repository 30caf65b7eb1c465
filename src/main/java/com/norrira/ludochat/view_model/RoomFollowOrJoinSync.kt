/*
 * Queries the room gateway for whether the user follows or has joined a room, retrying failed
 * calls with a delay between attempts. Each failed attempt, whether an unsuccessful response or a
 * thrown error, replaces the kept response and error, and the first success returns at once. When
 * every attempt fails, the last error can be dispatched on the main thread and is attached to the
 * returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RoomFollowOrJoinModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun checkFollowOrJoinedRoom(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long
) :ApiResponse<RoomFollowOrJoinModel> {
    var lastResponse = ApiResponse.empty<RoomFollowOrJoinModel>()
    var lastApiError: ApiError? = null
    // One first try plus the retries, so a retry count of 2 gives 3 calls and a negative count
    // still gives 1.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attempt ->
        try {
            lastResponse = RoomGatewayProtoRepository.checkFollowAndJoin(roomId)

            if (lastResponse.isSuccess) {
                // repeat is inline, so this returns from the whole function and skips error
                // dispatch.
                return lastResponse
            }

            val errorMessage = if (config.useLocalErrorMessage) {
                lastResponse.codeToMsg()
            } else {
                lastResponse.message
            }
            lastApiError = ApiError(code = lastResponse.code, message = errorMessage).apply {
                originalMessage = lastResponse.message
            }
        } catch (e: Throwable) {
            // Rethrown so coroutine cancellation stops the loop instead of becoming an error
            // response.
            if (e is CancellationException) {
                throw e
            }
            logError { e }
            lastResponse = fromThrowable(e)
            lastApiError = lastResponse.apiError
        }

        // The delay comes only between attempts, never after the last, and uses a 1-based retry
        // number.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    val apiError = lastApiError
    if (autoHandError) {
        // immediate runs the dispatch without re-posting when the caller is already on the main
        // thread.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // The caller gets the error from the final attempt on the response itself.
    lastResponse.apiError = apiError
    return lastResponse
}
