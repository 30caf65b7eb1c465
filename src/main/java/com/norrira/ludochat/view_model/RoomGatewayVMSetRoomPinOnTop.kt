/*
 * Sends the pin or unpin request for a joined room up to retryCount + 1 times and returns the
 * first successful response at once. Each failed reply or thrown exception replaces the recorded
 * ApiError, with an optional backoff wait between attempts. After the last attempt the final error
 * may be dispatched on the main thread, and it is then attached to the last response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.RoomComDefReply
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

/**
 * 执行置顶或取消置顶的同步请求。
 * 封装了重试机制和错误处理逻辑。
 *
 * @param config 请求策略（重试次数等）。
 * @param gatewayErrorIgnoreInternalHandle 错误分发监听器。
 * @param autoHandError 是否自动处理错误。
 * @param roomId 房间 ID。
 * @param positive true 置顶（1），false 取消置顶（0）。
 */
internal suspend fun setRoomPinOnTopSync(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    positive: Boolean
): ApiResponse<RoomComDefReply> {
    var apiResponse: ApiResponse<RoomComDefReply> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // A negative retryCount is clamped to 0, so at least one attempt is made; for example,
    // retryCount 2 gives 3 attempts.
    val max = config.retryCount.coerceAtLeast(0)
    val total = max + 1

    repeat(total) { index ->
        try {
            // 根据 positive 参数决定 state 值：1 为置顶，0 为取消置顶
            apiResponse = RoomGatewayProtoRepository.setTopRoomOnJoined(roomId, if (positive) 1 else 0)
            if (apiResponse.isSuccess) {
                // The success path skips the backoff wait and the error dispatch.
                return apiResponse
            }

            lastApiError = ApiError(
                code = apiResponse.code,
                message = if (config.useLocalErrorMessage) apiResponse.codeToMsg() else apiResponse.message
            ).apply {
                // Keeps the server's text even when message is replaced by the local code message.
                originalMessage = apiResponse.message
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so that cancelling the coroutine ends the loop instead of
            // being counted as a failed attempt.
            if (throwable is CancellationException) throw throwable
            runInRelease {
                throwable.printStackTrace()
            }
            apiResponse = fromThrowable(throwable)
            lastApiError = apiResponse.apiError
        }

        // There is no wait after the final attempt; with 3 attempts, waits use retryDelayMillis(1)
        // and retryDelayMillis(2).
        if (index < total - 1 && config.useBackoff) {
            delay(retryDelayMillis(index + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // The caller sees the last error even when autoHandError is false.
    apiResponse.apiError = lastApiError
    return apiResponse
}
