/*
 * Fetches one page of a room's member group user list through the gateway and retries a bounded
 * number of times. Each attempt returns at once on success; otherwise it records the response and
 * an ApiError. Anything thrown, except cancellation, becomes a network failure response. After the
 * last failed attempt, the final error can be dispatched on the main thread, and it is attached to
 * the final response before that response is returned.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RoomMemberGroupUserListModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun syncPremiseGatewayRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    roomId: Long,
    pageIndex: Int,
): ApiResponse<RoomMemberGroupUserListModel> {
    var lastResp: ApiResponse<RoomMemberGroupUserListModel> = ApiResponse.empty()
    var lastErr: ApiError? = null
    // Negative retry counts are treated as zero, so there is always at least one attempt; for
    // example, retryCount 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    var attempt = 0
    while (attempt < maxAttempts) {
        try {
            val resp = RoomGatewayProtoRepository.roomMemberTeamWeeklyUserListAsync(roomId, 1, pageIndex)
            lastResp = resp
            if (resp.isSuccess()) return resp

            val code = resp.code
            val msg = resp.message
            val displayMessage = if (config.useLocalErrorMessage) resp.codeToMsg() else msg

            lastErr = ApiError(code, displayMessage).apply {
                originalMessage = msg
            }
        } catch (e: Throwable) {
            // Rethrown so a cancelled coroutine stops at once instead of retrying.
            if (e is CancellationException) throw e
            logError { "syncPremiseGateway error: $e" }

            val netFail = fromThrowable<RoomMemberGroupUserListModel>(e)
            lastResp = netFail
            lastErr = netFail.apiError
        }

        attempt++
        // Waits between attempts only when backoff is enabled; attempts go on either way
        if (attempt < maxAttempts && config.useBackoff) {
            // The delay is keyed to the already incremented attempt, so the first wait uses 1, and
            // no wait follows the final attempt.
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }

    if (autoHandError) {
        // Error handling is dispatched on the main thread.
        withContext(Dispatchers.Main.immediate) {
            lastErr?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // This point is reached only after every attempt has failed.
    lastResp.apiError = lastErr
    return lastResp
}
