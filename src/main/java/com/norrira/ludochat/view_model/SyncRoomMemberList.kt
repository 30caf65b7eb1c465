/*
 * Fetches a room's member list from the gateway, retrying up to a configured count, and returns
 * the last response with its error attached. Each attempt either returns at once on success or
 * records the failed response and its ApiError. Between attempts it may wait a backoff. Once every
 * attempt has failed, the last error can be handed to the dispatcher on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomMemberList
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.retryDelayMillis

suspend fun RoomMemberViewModel.syncRoomMemberList(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
): ApiResponse<RoomMemberList> {
    var lastApiResponse: ApiResponse<RoomMemberList> = ApiResponse.Companion.empty()
    var lastApiError: ApiError? = null
    // Negative retry counts clamp to zero, so there is always one attempt; retryCount 2 gives 3
    // attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(attempts) { index ->
        val attempt = index + 1
        try {
            val response = RoomGatewayProtoRepository.getRoomMemberList(
                roomId,
                page,
                lastScore
            )
            lastApiResponse = response
            // Because repeat is inline, this return leaves the whole function, which skips error
            // dispatch and the apiError assignment below.
            if (response.isSuccess) return response
            lastApiError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).apply { originalMessage = response.message }
        } catch (error: Throwable) {
            // Cancellation is rethrown so it ends the coroutine instead of counting as a failed
            // attempt.
            if (error is CancellationException) throw error
            logError { error.stackTraceToString() }
            val mapped = fromThrowable<RoomMemberList>(error)
            lastApiResponse = mapped
            lastApiError = mapped.apiError
        }
        // With 3 attempts, only attempts 1 and 2 can wait; the last one never waits.
        val hasMoreAttempt = attempt < attempts
        // Without the delay flag the next attempt starts immediately
        if (hasMoreAttempt && config.useBackoff) {
            val backoffMs = retryDelayMillis(attempt)
            delay(backoffMs.milliseconds)
        }
    }

    if (autoHandError) {
        // The handler runs on the main dispatcher, and immediate skips a re-dispatch if the caller
        // is already there.
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // The response carries the error from the final failed attempt.
    lastApiResponse.apiError = lastApiError
    return lastApiResponse
}
