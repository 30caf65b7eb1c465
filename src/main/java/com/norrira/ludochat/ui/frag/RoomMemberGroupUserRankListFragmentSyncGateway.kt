/*
 * Fetches a room's member group user list, retrying a failed or throwing call up to the configured
 * count, with an optional wait between attempts. The first successful response is returned at
 * once; otherwise the final attempt's response is returned carrying the last error, which may
 * first be dispatched on the main thread.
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
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 按配置重试拉取房间成员分组用户列表；
 * 成功时直接返回，全部失败后可选在主线程分发最后一次错误，并把错误写入返回结果。
 */
internal suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener?,
    autoHandError: Boolean,
    roomId: Long,
    pageIndex: Int
): ApiResponse<RoomMemberGroupUserListModel> {
    var response: ApiResponse<RoomMemberGroupUserListModel> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative retry count is clamped to zero, so there is always at least one attempt; a retry
    // count of 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { index ->
        val attemptIndex = index + 1
        try {
            response = RoomGatewayProtoRepository.roomMemberTeamWeeklyUserListAsync(roomId, 1, pageIndex)
            if (response.isSuccess()) {
                // Returning on success skips both error dispatch and setApiError.
                return response
            }
            // The error's message is the mapped text when code-to-message is enabled, while the
            // raw server message is kept as the original message.
            lastError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).also { error ->
                error.originalMessage = response.message
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being recorded as
            // a failure and retried.
            if (throwable is CancellationException) {
                throw throwable
            }
            logError {
                "RoomMemberGroupUserRankListFragment GetUserListByGroupId error => ${throwable.message}"
            }
            // The exception becomes an error response, so the loop continues like a failed
            // response.
            response = fromThrowable(throwable)
            lastError = response.apiError
        }

        // 仍有剩余次数且开启退避时，按次数等待后再重试
        if (attemptIndex < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attemptIndex).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        // Main.immediate runs the dispatch without re-posting when already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    response.apiError = lastError
    return response
}
