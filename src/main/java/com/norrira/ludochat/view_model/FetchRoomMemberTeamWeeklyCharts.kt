/*
 * Fetches a room's member team weekly chart from the gateway repository, retrying failed calls up
 * to the policy's retry count. Each failed attempt, whether an unsuccessful response or a thrown
 * exception, overwrites the stored error, so only the last one survives. After the loop, that
 * error is optionally passed to the global dispatcher on the main thread and attached to the
 * returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomMemberGroupRankModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

suspend inline fun fetchRoomMemberTeamWeeklyCharts(config: FetchPolicy, gatewayErrorIgnoreInternalHandle: DelegatingErrorListener, autoHandError: Boolean, roomId: Long): ApiResponse<RoomMemberGroupRankModel> {
    var result = ApiResponse.empty<RoomMemberGroupRankModel>()
    var apiError: ApiError? = null

    // One initial attempt plus the configured number of retries.
    val times = config.retryCount.coerceAtLeast(0) + 1

    // With a retryCount of 2, times is 3, giving attempts i = 0, 1 and 2.
    repeat(times) { i ->
        try {
            result = RoomGatewayProtoRepository.roomMemberTeamWeeklyCharts(roomId)
            // A success returns at once, skipping both error dispatch and the apiError assignment
            // below.
            if (result.isSuccess()) return result
            apiError = ApiError(result.code, if (config.useLocalErrorMessage) result.codeToMsg() else result.message).apply {
                originalMessage = result.message
            }
        } catch (t: Throwable) {
            // Rethrowing keeps coroutine cancellation from being treated as a failed attempt and
            // retried.
            if (t is CancellationException) throw t
            runInRelease(PrintStackTraceTask(t))
            result = fromThrowable(t)
            apiError = result.apiError
        }
        val nextAttempt = i + 1
        // The check skips any wait after the final attempt; with times 3, delays run only with
        // nextAttempt 1 and 2.
        if (nextAttempt < times && config.useBackoff) {
            delay(retryDelayMillis(nextAttempt).milliseconds)
        }
    }

    // Report the last error on the main thread before returning.
    if (autoHandError) withContext(Dispatchers.Main.immediate) {
        apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
    }

    result.apiError = apiError
    return result
}
