/*
 * Loads one page of a room's member ranking from the gateway repository, retrying according to the
 * fetch policy. Each attempt either returns a successful response at once or records the failed
 * response, or one built from a thrown exception, together with its ApiError. When every attempt
 * fails, the last error can be dispatched on the main thread, and it is then attached to the last
 * response that is returned.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomMemberGroupUserListModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import kotlin.time.DurationUnit
import kotlin.time.toDuration

class RoomMemberRankPageFetch(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long,
    private val pageIndex: Int
) {
    suspend operator fun invoke(): ApiResponse<RoomMemberGroupUserListModel> {
        // A negative retry count is clamped, so at least one attempt runs: retryCount 2 gives 3
        // attempts, and -1 gives 1.
        val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
        // This is only a placeholder: each attempt either returns or overwrites it, so the empty
        // response is never returned.
        var finalResp: ApiResponse<RoomMemberGroupUserListModel> = ApiResponse.empty()
        var lastError: ApiError? = null

        repeat(totalAttempts) { attempt ->
            try {
                val resp = RoomGatewayProtoRepository.roomMemberTeamWeeklyUserListAsync(roomId, 1, pageIndex)
                if (resp.isSuccess) {
                    // A successful page is returned as is, without error dispatch
                    return resp
                }
                // The message comes from the local code mapping or the server text, depending on
                // the policy; the server text is kept in originalMessage either way.
                lastError = ApiError(
                    code = resp.code,
                    message = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message,
                ).also { it.originalMessage = resp.message }
                finalResp = resp
            } catch (t: Throwable) {
                // Cancellation is rethrown so the coroutine stops, instead of being counted as a
                // failed attempt and retried.
                if (t is CancellationException) throw t

                runInRelease(StackTracePrinter(t))

                finalResp = fromThrowable(t)
                lastError = finalResp.apiError
            }


            // No delay follows the final attempt. retryDelayMillis gets the 1-based number of the
            // next retry, for example 1 after the first failure.
            val isLast = attempt == totalAttempts - 1
            if (!isLast && config.useBackoff) {
                val delayMs = retryDelayMillis(attempt + 1)
                delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
            }
        }

        // Only the last error is dispatched, once, after all attempts, on the main dispatcher.
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                ErrorDispatchBlock(
                    lastError, gatewayErrorIgnoreInternalHandle
                ).invoke()
            }
        }
        // The returned failure carries the last error, including the locally mapped message when
        // that policy is on.
        finalResp.apiError = lastError
        return finalResp

    }
}
