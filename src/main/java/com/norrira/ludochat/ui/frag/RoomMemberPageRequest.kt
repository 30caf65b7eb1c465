/*
 * Fetches one page of room members from the gateway, retrying failed attempts up to the configured
 * limit. Each attempt either returns a successful response immediately or records the failure as a
 * response plus an ApiError. After the last failed attempt, the final error can be sent to the
 * dispatcher on the main thread. It is then attached to the returned response.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomMemberGroupUserListModel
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

internal suspend fun requestRoomMemberPage(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    roomId: Long,
    pageIndex: Int,
): ApiResponse<RoomMemberGroupUserListModel> {
    var response = ApiResponse.empty<RoomMemberGroupUserListModel>()
    var apiError: ApiError? = null
    // Negative retry counts become zero, so there is always at least one attempt; for example,
    // maxRetries 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            val currentResponse = RoomGatewayProtoRepository.roomMemberTeamWeeklyUserListAsync(roomId, 0, pageIndex)
            response = currentResponse
            if (currentResponse.isSuccess) {
                return currentResponse
            }
            apiError = ApiError(
                currentResponse.code,
                if (config.useLocalErrorMessage) currentResponse.codeToMsg() else currentResponse.message,
            ).also {
                it.originalMessage = currentResponse.message
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being treated as
            // a failed attempt.
            if (throwable is CancellationException) throw throwable
            logError { throwable.toString() }
            val error = fromThrowable<RoomMemberGroupUserListModel>(throwable)
            response = error
            apiError = error.apiError
        }
        // Failed attempts are always retried; the config only decides whether to back off first.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            // The backoff step is attempt + 1, so the first wait uses step 1, and no wait follows
            // the last attempt.
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        // Only the last attempt's error is dispatched.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // Reached only after every attempt fails, so the response carries that final error.
    response.apiError = apiError
    return response
}
