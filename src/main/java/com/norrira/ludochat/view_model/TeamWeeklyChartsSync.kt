/*
 * Fetches a room's team weekly charts from the gateway and retries until a response succeeds or
 * the attempts run out. Each failure, whether an unsuccessful response or a thrown exception,
 * becomes the current captured error. Failures can be followed by a configurable delay. The last
 * error can optionally be dispatched on the main thread and is always attached to the returned
 * response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomMemberGroupRankModel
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

suspend fun teamWeeklyChartsSync(
    retryConfig: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandleError: Boolean,
    roomId: Long
): ApiResponse<RoomMemberGroupRankModel> {
    var response = ApiResponse.empty<RoomMemberGroupRankModel>()
    var capturedError: ApiError? = null
    // A negative retry count is clamped to zero, so maxRetries 2 gives 3 attempts and -1 gives 1.
    val maxAttempts = retryConfig.retryCount.coerceAtLeast(0) + 1

    // One initial attempt plus the configured number of retries
    for (attempt in 0 until maxAttempts) {
        try {
            response = RoomGatewayProtoRepository.roomMemberTeamWeeklyCharts(roomId)
            if (response.isSuccess) return response
            val msg = if (retryConfig.useLocalErrorMessage) response.codeToMsg()
            else response.message
            capturedError = ApiError(response.code, msg)
                .apply { originalMessage = response.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so it stops the loop instead of being treated as a network
            // failure.
            if (e is CancellationException) throw e
            logError { e }
            response = fromThrowable(e)
            capturedError = response.apiError
        }
        // No delay follows the final attempt; the first retry waits retryDelay(1).
        if (attempt + 1 < maxAttempts && retryConfig.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandleError) {
        withContext(Dispatchers.Main.immediate) {
            capturedError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorHandler) }
        }
    }
    // A success returns early, so this only runs after every attempt has failed.
    response.apiError = capturedError
    return response
}
