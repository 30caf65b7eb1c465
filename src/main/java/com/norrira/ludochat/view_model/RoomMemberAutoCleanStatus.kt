/*
 * Fetches whether member auto-clean is enabled for a room, retrying the gateway call with optional
 * backoff between attempts. A success response is returned at once. A failure response or a thrown
 * exception is turned into an ApiError, and the latest one is kept. After every attempt fails,
 * that last error is optionally passed to applyAutoCleanError on the main dispatcher. It is then
 * attached to the last response, which is returned.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun fetchRoomMemberAutoCleanStatus(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
): ApiResponse<Boolean> {
    var latestResponse = ApiResponse.empty<Boolean>()
    var latestError: ApiError? = null
    // A negative retry count is treated as zero, so the call always runs at least once; for
    // example, a retryCount of 2 gives 3 attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until attempts) {
        try {
            val response = RoomGatewayProtoRepository.isOpenRoomMemberAutoClean(roomId)
            latestResponse = response
            if (response.isSuccess) return response

            latestError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).also { it.originalMessage = response.message }
        } catch (throwable: Throwable) {
            // Rethrowing lets coroutine cancellation end the loop instead of being counted as a
            // failed attempt.
            if (throwable is CancellationException) throw throwable
            logError { throwable.stackTraceToString() }
            latestResponse = fromThrowable(throwable)
            latestError = latestResponse.apiError
        }

        // Back off before the next attempt
        if (attempt + 1 < attempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(latestError, gatewayErrorHandler)
        }
    }
    latestResponse.apiError = latestError
    return latestResponse
}
