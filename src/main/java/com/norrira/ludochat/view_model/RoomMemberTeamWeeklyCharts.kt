/*
 * Fetches the room gateway's last weekly member team charts, retrying failed attempts according to
 * the fetch policy. A success returns at once; otherwise the last attempt's error is attached to
 * the returned response and, when autoHandError is set, handed on the main dispatcher to the
 * shared error handler with the given listener.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.MemberGroupWeeklyRank
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun fetchRoomMemberTeamWeeklyCharts(
    config: FetchPolicy,
    errorListener: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<List<MemberGroupWeeklyRank>> {

    var response: ApiResponse<List<MemberGroupWeeklyRank>> = ApiResponse.empty()
    var error: ApiError? = null

    // Negative retry counts clamp to zero, so at least one call is made; a retryCount of 2 gives 3
    // attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until totalAttempts) {
        try {
            response = RoomGatewayProtoRepository.roomMemberTeamLastWeeklyCharts()
            // A success skips error dispatch and leaves apiError unchanged.
            if (response.isSuccess()) return response
            val finalMsg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            error = ApiError(response.code, finalMsg).also { it.originalMessage = response.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown rather than turned into an error response.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            response = fromThrowable(e)
            error = response.apiError
        }

        // No delay follows the final attempt.
        if (attempt + 1 < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    val finalError = error
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            finalError?.let { ApiErrorDispatcher.Instance.handler.handle(it, errorListener) }
        }
    }
    response.apiError = finalError
    return response
}
