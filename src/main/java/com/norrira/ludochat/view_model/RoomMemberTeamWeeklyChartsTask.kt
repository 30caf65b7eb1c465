/*
 * Fetches a room's weekly team ranking from the gateway repository, retrying failed calls. Each
 * attempt either returns a successful response at once or records an ApiError built from the
 * response or from a thrown exception. After the last failed attempt, the error is optionally
 * dispatched on the main dispatcher and is then attached to the last response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomMemberGroupRankModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RoomMemberTeamWeeklyChartsTask(
    private val roomId: Long,
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    private val autoHandError: Boolean
) {
    suspend operator fun invoke(): ApiResponse<RoomMemberGroupRankModel> {
        var response: ApiResponse<RoomMemberGroupRankModel> = ApiResponse.empty()
        var finalApiError: ApiError? = null
        // A negative retryCount still gives one attempt; retryCount 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        var attempt = 0
        // Retry until a successful response or the attempts run out, optionally waiting between attempts.
        while (attempt < maxAttempts) {
            try {
                response = RoomGatewayProtoRepository.roomMemberTeamWeeklyCharts(roomId)
                // Success returns straight away, skipping error dispatch and the apiError
                // assignment below.
                if (response.isSuccess) return response
                val msg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                finalApiError = ApiError(response.code, msg).also {
                    // Keeps the server message even when a local message replaces it.
                    it.originalMessage = response.message
                }
            } catch (t: Throwable) {
                // Cancellation is rethrown so it stops the coroutine instead of counting as a
                // failed attempt.
                if (t is CancellationException) throw t
                runInRelease { t.printStackTrace() }
                response = fromThrowable(t)
                finalApiError = response.apiError
            }
            attempt++
            if (attempt >= maxAttempts) break
            if (config.useBackoff) {
                delay(retryDelayMillis(attempt).milliseconds)
            }
        }
        if (autoHandError) {
            // The error is dispatched on the main dispatcher; immediate avoids re-dispatching when
            // already there.
            withContext(Dispatchers.Main.immediate) {
                dispatchApiError(finalApiError, gatewayErrorIgnoreInternalHandle)
            }
        }
        // The returned failure carries the error from the last attempt.
        response.apiError = finalApiError
        return response
    }
}
