/*
 * Asks the room gateway whether a room's member team can be edited, retrying up to the policy's
 * retry count with an optional backoff delay between attempts. Each attempt either returns a
 * successful response at once or records an ApiError built from the response code or from the
 * thrown exception. After the last failed attempt, the error is optionally sent to the global
 * handler on the main thread and attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.CanEditNameModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.ranges.coerceAtLeast
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class CheckRoomMemberTeamEditRequest(
    private val config: FetchPolicy,
    private val gateway: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long
) {
    suspend fun run(): ApiResponse<CanEditNameModel> {
        var resp: ApiResponse<CanEditNameModel> = ApiResponse.empty()
        var error: ApiError? = null
        // Negative retry counts clamp to zero, so at least one attempt runs; a retryCount of 2
        // gives 3 attempts.
        val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
        repeat(totalAttempts) { attempt ->
            try {
                val r = RoomGatewayProtoRepository.checkRoomMemberTeamIsCanEdit(roomId)
                resp = r
                // Returns from run itself, skipping the error dispatch and leaving the response's
                // apiError as the gateway set it.
                if (r.isSuccess) return r
                error = ApiError(
                    r.code,
                    if (config.useLocalErrorMessage) r.codeToMsg() else r.message
                ).also { it.originalMessage = r.message }
            } catch (t: Throwable) {
                // Rethrown so that coroutine cancellation is never turned into a retry or an error
                // response.
                if (t is CancellationException) throw t
                runInRelease { t.printStackTrace() }
                resp = fromThrowable(t)
                error = resp.apiError
            }
            val nextAttempt = attempt + 1
            // No delay follows the last attempt; with 3 attempts, the waits use
            // retryDelayMillis(1) and retryDelayMillis(2).
            if (nextAttempt < totalAttempts && config.useBackoff) {
                delay(retryDelayMillis(nextAttempt).toDuration(DurationUnit.MILLISECONDS))
            }
        }
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                error?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gateway)
                }
            }
        }
        resp.apiError = error
        return resp
    }


}
