/*
 * Fetches one page of a room's member rank list from the gateway, trying several times. Each
 * attempt returns at once on success, or records an ApiError built from the response code or from
 * the thrown exception. Between attempts it may wait a delay that depends on the attempt number.
 * After the last attempt, the error can be dispatched on the main thread, and it is then attached
 * to the last result, which is returned.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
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
import com.norrira.ludochat.ext_fun.logError

suspend fun requestRoomMemberRankPage(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    roomId: Long,
    pageIndex: Int,
): ApiResponse<RoomMemberGroupUserListModel> {
    var result = ApiResponse.empty<RoomMemberGroupUserListModel>()
    var apiError: ApiError? = null

    // 允许重试的最后一个下标
    val lastReTry = config.retryCount.coerceAtLeast(0)

    // With retryCount 2, i runs 0, 1, 2 for three attempts; a negative count is clamped to 0,
    // giving one attempt.
    for (i in 0..lastReTry) {
        try {
            result = RoomGatewayProtoRepository.roomMemberTeamUserList(
                roomId = roomId,
                pageIndex = pageIndex,
            )
            if (result.isSuccess) {
                return result
            }
            val errCode = result.code
            val errMessage = when {
                config.useLocalErrorMessage -> {
                    result.codeToMsg()
                }

                else -> {
                    result.message
                }
            }
            apiError = ApiError(errCode, errMessage)
            apiError?.originalMessage = result.message
        } catch (e: Throwable) {
            // Cancellation is rethrown so it stops the coroutine instead of becoming a failed
            // response and another attempt.
            if (e is CancellationException) throw e
            logError { e.stackTraceToString() }
            result = fromThrowable<RoomMemberGroupUserListModel>(e)
            apiError = result.apiError
        }
        // No wait follows the final attempt, since no attempt comes after it.
        if (i < lastReTry && config.useBackoff) {
            // i + 1 makes the first wait use attempt number 1.
            val retryDelay = retryDelayMillis(i + 1)
            delay(retryDelay.milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            // 循环成功直接提前返回了，下面需要处理的是错误
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // The returned response is the last attempt's result, carrying its error.
    result.apiError = apiError

    return result
}
