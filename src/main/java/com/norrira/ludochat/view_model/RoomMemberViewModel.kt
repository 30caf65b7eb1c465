/*
 * Fetches the member list of a room from the gateway repository, retrying failed calls and keeping
 * the most recent failure. The page and lastScore fields are sent as the cursor on every attempt
 * and are not changed here. Once all attempts are used up, the error can be dispatched on the main
 * thread, and it is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomMemberList
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RoomMemberViewModel {
    internal var page: Int = 0
    internal var lastScore: Long = 0L
    private suspend fun fetchRoomMemberList(
        config: FetchPolicy,
        gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
        autoHandError: Boolean,
        roomId: Long,
    ): ApiResponse<RoomMemberList> {
        var response = ApiResponse.empty<RoomMemberList>()
        var apiError: ApiError? = null
        // Negative retry counts are clamped to zero, so there is always at least one call; for
        // example, retryCount 2 gives 3 calls.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        var attempt = 0
        while (attempt < maxAttempts) {
            try {
                response = RoomGatewayProtoRepository.getRoomMemberList(roomId, page, lastScore)
                if (response.isSuccess) {
                    return response
                } else {
                    val code = response.code
                    val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                    apiError = ApiError(code, message).also {
                        // Keeps the server's own text even when a message derived from the code is
                        // shown instead.
                        it.originalMessage = response.message
                    }
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so it stops the loop instead of counting as a failed
                // attempt.
                if (e is CancellationException) throw e
                logError { e.stackTraceToString() }
                response = fromThrowable<RoomMemberList>(e)
                apiError = response.apiError
            }
            attempt++
            // Wait before the next attempt only when the config asks for it; otherwise retry at once
            if (attempt < maxAttempts && config.useBackoff) {
                // The counter has already been incremented, so the first wait uses retryDelay(1).
                delay(retryDelayMillis(attempt).milliseconds)
            }
        }
        if (autoHandError) {
            // Dispatch runs on the main dispatcher, without a re-post if the caller is already
            // there.
            withContext(Dispatchers.Main.immediate) {
                apiError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // The last attempt's response is returned with the last recorded error attached.
        response.apiError = apiError
        return response
    }
}
