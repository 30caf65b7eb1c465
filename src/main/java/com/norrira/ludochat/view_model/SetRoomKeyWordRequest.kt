/*
 * Sets a room keyword through the gateway repository, retrying up to config.retryCount extra
 * times. Each attempt either returns a successful response at once or records an ApiError from the
 * business failure or the caught exception, optionally waiting between attempts. After the last
 * failure the error can be dispatched on the main thread, then it is attached to the last result
 * and returned.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.SetRoomKeyWordReply

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    self: RoomKeyWordBlackViewModel,
    keyWord: String
): ApiResponse<SetRoomKeyWordReply> {

    // 默认返回值
    var result: ApiResponse<SetRoomKeyWordReply> = ApiResponse.empty()
    var apiError: ApiError? = null

    // 计算最大尝试次数
    val attempts = config.retryCount.coerceAtLeast(0) + 1


    // Attempts is maxRetries clamped to zero plus one, so maxRetries of 2 runs attempts 0, 1 and
    // 2, and a negative value still makes one call.
    for (attempt in 0 until attempts) {

        try {

            // 执行网络请求
            val gatewayApi = RoomGatewayProtoRepository
            val response: ApiResponse<SetRoomKeyWordReply> =
                gatewayApi.setRoomKeyWord(self.getRoomId(), keyWord)

            // Each response is kept so the final return reflects the last attempt, not the first.
            result = response

            // ---- 2. 调用成功，直接返回 ----
            if (response.isSuccess) {
                return response
            }

            // ---- 3. 调用成功但业务失败 ----
            val code = response.code
            // With isCodeToMsgEnabled the shown message is derived from the code, while
            // originalMessage keeps the server text.
            val msg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            apiError = ApiError(code, msg).apply {
                originalMessage = response.message
            }

            // ---- 4. 捕获异常 ----
        } catch (e: Throwable) {

            // 协程被取消时不吞异常
            if (e is CancellationException) {
                // Rethrown so cancellation stops the loop instead of being retried.
                throw e
            }

            logError { e.toString() }

            // 转换异常为 ApiResponse
            result = fromThrowable(e)

            // 提取错误信息
            apiError = result.apiError
        }

        // ---- 5. 等待后重试（允许）----
        val hasNext = (attempt + 1) < attempts
        if (hasNext && config.useBackoff) {
            // The delay is keyed by the number of the upcoming retry, e.g. 1 after the first
            // failure, and no delay follows the last attempt.
            val delayMs = retryDelayMillis(attempt + 1)
            delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    // ---- 6. 自动错误处理 ----
    if (autoHandError) {
        // Dispatch runs on the main dispatcher and is skipped when no attempt recorded an error.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // ---- 7. 返回最终数据 ----
    result.apiError = apiError
    // apiError was written back onto result just before this, so callers see the last failure even
    // when result came from a response.
    return result
}
