/*
 * Fetches the hall red-point dialog for a session from the room gateway, retrying per the fetch
 * policy. A success returns at once. Each failure, whether a non-success response or a thrown
 * error, overwrites the shared response and error, so only the last attempt's are kept.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomHallRedPointDialogModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

/**
 * 按 [config] 重试请求网关；全部失败时把最后的错误写入返回结果，
 * `autoHandError=true` 时在主线程派发该错误。
 */
internal suspend fun syncOldRegressDialogContent(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    sessionId: String,
): ApiResponse<out RoomHallRedPointDialogModel> {
    var data: ApiResponse<out RoomHallRedPointDialogModel> = ApiResponse.empty()
    var apiError: ApiError? = null

    // 首次请求加上配置的重试次数
    val retryTimes = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    // Attempts equal retryCount plus one, with negatives clamped to zero, so retryCount 2 gives
    // three calls and -1 gives one.
    while (attempt < retryTimes) {
        try {
            data = RoomGatewayProtoRepository.hallRoomRedPointDialogByUser(sessionId)

            if (data.isSuccess) {
                return data
            }

            val code = data.code
            // The policy picks a locally mapped message or the server's, and the server text is
            // still kept as originalMessage.
            val message = if (config.useLocalErrorMessage) data.codeToMsg() else data.message
            apiError = ApiError(code, message).apply { originalMessage = data.message }
        } catch (t: Throwable) {
            // Cancellation is rethrown so it ends the coroutine instead of becoming a retry or an
            // error result.
            if (t is CancellationException) throw t
            runInRelease(StackTracePrinter(t))
            data = fromThrowable(t)
            apiError = data.apiError
        }
        // Counting before the check means backoff waits only between attempts, never after the
        // last.
        attempt++
        if (attempt < retryTimes && config.useBackoff) {
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    data.apiError = apiError
    return data
}
