/*
 * Asks the room gateway whether a member team-grown notice applies to the current room. It retries
 * up to retryCount extra times, with optional backoff, and returns the first successful response.
 * When every attempt fails, it returns the last response and attaches the latest error to it. It
 * can also report that error on the main thread.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

private suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    room: DoSomeThingWhenEnterRoom
): ApiResponse<Boolean> {
    var latestError: ApiError? = null
    var lastResponse: ApiResponse<Boolean> = ApiResponse.empty()
    // A negative retryCount is clamped, so retryCount 2 gives 3 attempts and -1 gives 1.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0

    // Retries the gateway call, optionally backing off between attempts
    while (attempt < maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.ifRoomMemberTeamGrownNotice(room.ludoRoom.roomId)
            lastResponse = response
            if (response.isSuccess) return response
            // A non-success response becomes an ApiError using the local or server message per
            // config, keeping the server text as originalMessage.
            latestError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).also { it.originalMessage = response.message }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried as a
            // failure.
            if (throwable is CancellationException) throw throwable
            runInRelease { logError(throwable) }
            lastResponse = fromThrowable(throwable)
            latestError = lastResponse.apiError
        }

        attempt++
        if (attempt < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }

    if (autoHandError) {
        // dispatchApiError runs on the main thread.
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(latestError, gatewayErrorIgnoreInternalHandle)
        }
    }

    // Replaces any error already on lastResponse with the latest one recorded.
    lastResponse.apiError = latestError
    return lastResponse
}
