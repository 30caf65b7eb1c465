/*
 * Fetches one page of a room's member group user list, retrying on failure and returning either
 * the first successful response or the last failed one with its error attached. After every
 * attempt fails, the last error can be dispatched on the main thread.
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

suspend fun fetchRoomMemberGroupUserList(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    pageIndex: Int,
): ApiResponse<RoomMemberGroupUserListModel> {
    var response = ApiResponse.empty<RoomMemberGroupUserListModel>()
    var lastError: ApiError? = null
    // Negative retry counts clamp to zero, so retryCount 2 gives 3 attempts and -1 gives 1.
    val maxAttempts = maxOf(config.retryCount, 0) + 1

    repeat(maxAttempts) { attemptIndex ->
        try {
            response = RoomGatewayProtoRepository.roomMemberTeamWeeklyUserListAsync(roomId, 1, pageIndex)
            if (response.isSuccess) {
                return response
            }
            val errorCode = response.code
            // The error message comes from the local code mapping when configured, while the
            // server text stays in originalMessage.
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            lastError = ApiError(errorCode, message).apply {
                originalMessage = response.message
            }
        } catch (exception: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried.
            if (exception is CancellationException) {
                throw exception
            }
            runInRelease { exception.printStackTrace() }
            response = fromThrowable(exception)
            lastError = response.apiError
        }

        // Wait before the next attempt only when backoff is enabled
        if (attemptIndex + 1 < maxAttempts && config.useBackoff) {
            // There is no delay after the final attempt, and the retry number passed is 1-based.
            delay(retryDelayMillis(currentRetry = attemptIndex + 1))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError.dispatchApiError(specialHandler = gatewayErrorIgnoreInternalHandle)
        }
    }

    return response.apply {
        apiError = lastError
    }
}
