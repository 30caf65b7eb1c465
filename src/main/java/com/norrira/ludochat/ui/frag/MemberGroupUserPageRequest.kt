/*
 * Fetches one page of a room's member-group users through the gateway repository, retrying failed
 * or throwing calls. A successful response returns at once. Each failure becomes an ApiError,
 * built either from the response code and message or from the thrown exception. After the last
 * failed attempt, the error can be handed to ApiErrorDispatchBlock, and it is then attached to the
 * returned response.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomMemberGroupUserListModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.ext_fun.logError

internal class MemberGroupUserPageRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long,
    private val pageIndex: Int,
) : suspend () -> ApiResponse<RoomMemberGroupUserListModel> {

    override suspend fun invoke(): ApiResponse<RoomMemberGroupUserListModel> {
        var resp = ApiResponse.empty<RoomMemberGroupUserListModel>()
        var apiError: ApiError? = null
        // Negative retry counts clamp to zero, so there is always at least one attempt; a
        // retryCount of 2 gives 3 attempts.
        val maxAttempts = maxOf(0, config.retryCount) + 1
        var attempt = 0

        while (attempt < maxAttempts) {
            try {
                resp = RoomGatewayProtoRepository.roomMemberTeamUserList(roomId, pageIndex)
                if (resp.isSuccess) {
                    return resp
                }
                val message = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
                // The raw server text is kept in originalMessage even when the shown message is
                // mapped from the code.
                apiError = ApiError(resp.code, message).also { it.originalMessage = resp.message }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown, so the coroutine stops instead of being logged as a
                // failure and retried.
                if (throwable is CancellationException) {
                    throw throwable
                }
                logError { throwable.stackTraceToString() }
                resp = fromThrowable<RoomMemberGroupUserListModel>(throwable)
                apiError = resp.apiError
            }

            attempt++
            // Waits before the next attempt only when the config enables it; otherwise retries at once.
            if (attempt < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt).milliseconds)
            }
        }

        // Dispatch runs on the main dispatcher (immediately if already there) and completes before
        // the response is returned.
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                ApiErrorDispatchBlock(apiError, gatewayErrorIgnoreInternalHandle).invoke()
            }
        }
        resp.apiError = apiError
        return resp
    }
}
