/*
 * Queries the current user's room super-star status through the gateway and returns on the first
 * successful reply. Each failed reply or thrown exception becomes the current ApiError, which
 * replaces the previous one, so only the last failure is kept. Coroutine cancellation is rethrown
 * instead of being counted as a failure. An optional backoff pause separates attempts.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.GetRoomSuperStarStatusReply
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// 按配置重试查询我自己房间的超级明星状态；
// 全部失败时保留最后一次的响应并附上错误，autoHandError 为 true 时在主线程分发错误。
internal suspend fun fetchMyRoomSuperStarStatus(
    config: FetchPolicy = FetchPolicy.RetryCountPolicy(),
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener? = null,
    autoHandError: Boolean = false,
): ApiResponse<GetRoomSuperStarStatusReply>? {
    var error: ApiError? = null
    var result: ApiResponse<GetRoomSuperStarStatusReply>? = ApiResponse.empty()
    // A negative retryCount is clamped to 0, so there is at least one attempt; for example,
    // retryCount 2 gives 3 attempts.
    val attempts = (config.retryCount.coerceAtLeast(0) + 1)
    for (attempt in 0 until attempts) {
        try {
            result = RoomGatewayProtoRepository.getRoomSuperStarStatus()
            if (result.isSuccess()) {
                return result
            }
            val code = result.code
            val msg = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            error = ApiError(code, msg)
            error.originalMessage = result.message
        } catch (e: Throwable) {
            // Rethrowing keeps a cancelled caller from continuing the loop or having the
            // cancellation reported as an API error.
            if (e is CancellationException) {
                throw e
            }
            runInRelease(StackTraceLogger(e))
            result = fromThrowable<GetRoomSuperStarStatusReply>(e)
            error = result.apiError
        }
        // No pause follows the final attempt. The delay index is one-based, so after the first
        // failure (attempt 0) it waits retryDelayMillis(1).
        if (attempt < attempts - 1 && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(error, gatewayErrorIgnoreInternalHandle)
        }
    }
    // At this point result is the response from the last attempt, either the gateway reply or the
    // one built from the exception.
    result!!.apiError = error
    return result
}
