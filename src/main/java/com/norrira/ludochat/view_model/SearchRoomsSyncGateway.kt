/*
 * Runs the room search until one attempt succeeds or the attempts run out, then returns the last
 * response. Each failed attempt overwrites lastException, whether the response was not a success
 * or the call threw. Only the final failure is attached to the result, and it can also be
 * dispatched on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 搜索房间接口，失败时按配置重试，并可在主线程统一处理错误。
 */
internal suspend fun searchRoomsSyncGateway(
    config: FetchPolicy,
    handler: DelegatingErrorListener,
    autoHandError: Boolean,
    searchValueUnicode: String,
    pageIndex: Int,
): ApiResponse<List<RoomInfoModel>> {
    var result: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    var lastException: ApiError? = null
    // A negative retryCount is clamped to zero. So retryCount 2 gives 3 attempts, and -1 gives 1
    // attempt.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until totalAttempts) {
        runCatching {
            result = RoomGatewayProtoRepository.searchRooms(
                searchValueUnicode,
                pageIndex)
            // runCatching is inline, so this return leaves the whole function. A success therefore
            // skips error dispatch and the apiError assignment.
            if (result.isSuccess) return result
            val code = result.code
            val msg = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            lastException = ApiError(code, msg).apply {
                originalMessage = result.message
            }
        }.onFailure {
            // 取消不可吞没
            if (it is CancellationException) throw it
            logError { it }
            result = fromThrowable(it)
            lastException = result.apiError
        }
        // No wait follows the final attempt. With 3 attempts, the waits use backoffDelayMillis(1)
        // and then backoffDelayMillis(2).
        if (attempt + 1 < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastException?.let { ApiErrorDispatcher.Instance.handler.handle(it, handler) }
        }
    }
    // The caller sees the error from the last attempt, not from earlier ones.
    result.apiError = lastException
    return result
}
