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

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Game-rank page from `RoomGatewayProtoRepository`.
 *
 * A failed attempt, whether an unsuccessful response or a thrown error, is retried up to
 * `retryCount` more times; when backoff is enabled the loop waits between attempts. After the
 * last failed attempt the error is optionally reported on the main thread and attached to the
 * returned response.
 */
internal suspend fun syncRoomMemberRankPage(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    roomId: Long,
    pageIndex: Int,
): ApiResponse<RoomMemberGroupUserListModel> {
    var lastResponse: ApiResponse<RoomMemberGroupUserListModel> = ApiResponse.Companion.empty()
    var lastApiError: ApiError? = null
    // A negative retryCount is clamped to zero, so there is always at least one attempt. For
    // example, retryCount 2 gives 3 attempts.
    val maxAttempt = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    while (attempt < maxAttempt) {
        try {
            val response = RoomGatewayProtoRepository.roomMemberTeamUserList(roomId, pageIndex)
            // A successful response returns at once, so no error is reported or attached.
            if (response.isSuccess) return response
            lastResponse = response
            lastApiError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg()
                else response.message,
            ).apply { originalMessage = response.message }
        } catch (cause: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being retried or
            // reported as an API error.
            if (cause is CancellationException) throw cause
            // Turn the thrown error into a failed response carrying its ApiError.
            runInRelease { cause.printStackTrace() }
            lastResponse = fromThrowable<RoomMemberGroupUserListModel>(cause)
            lastApiError = lastResponse.apiError
        }
        attempt++
        if (attempt < maxAttempt && config.useBackoff) {
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }
    if (autoHandError) {
        // Main.immediate runs the report inline when the caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) { reportApiError(lastApiError, gatewayErrorIgnoreInternalHandle) }
    }
    lastResponse.apiError = lastApiError
    return lastResponse
}
