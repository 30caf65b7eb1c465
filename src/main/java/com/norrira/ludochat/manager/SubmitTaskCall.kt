/*
 * Runs a room pass task request with a bounded number of retries and returns either the first
 * successful response or the last failed one. The room id is read from RoomStateStore on each
 * attempt. Server failures and thrown exceptions both become an ApiError, which is kept for the
 * final result. When autoHandError is set and every attempt fails, that last error also goes to
 * the global ApiErrorDispatcher on the main thread.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomPassTaskWrapperModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.service.RoomStateStore

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SubmitTaskCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val taskId: Int,
    private val expireTimestamp: Int
) {
    suspend operator fun invoke(): ApiResponse<RoomPassTaskWrapperModel> {
        var lastApiError: ApiError? = null
        var lastResponse = ApiResponse.empty<RoomPassTaskWrapperModel>()

        // A negative retry count is clamped to zero, so at least one attempt is always made; for
        // example, retryCount 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        repeat(maxAttempts) { attempt ->
            try {
                // With no current room id, 0L is sent.
                lastResponse = RoomGatewayProtoRepository.getRoomPassTaskListWithExpire(
                    RoomStateStore.roomIdLive.value ?: 0L,
                    taskId,
                    expireTimestamp
                )

                if (lastResponse.isSuccess()) return lastResponse // 成功直接返回

                val code = lastResponse.code
                // 按配置将错误码转换为提示文案，否则使用服务端返回的消息
                val message = if (config.useLocalErrorMessage) lastResponse.codeToMsg() else lastResponse.message
                val apiError = ApiError(code, message)
                // Keeps the server's text even when a local message replaces it in the error.
                apiError.originalMessage = lastResponse.message
                lastApiError = apiError
            } catch (e: Throwable) {
                // Rethrown so that coroutine cancellation stops the loop instead of being treated
                // as a retryable failure.
                if (e is CancellationException) throw e
                runInRelease {
                    PrintStackTraceTask(e).invoke()
                }

                // Turning the exception into a response lets the loop continue and return this
                // failure if no later attempt succeeds.
                lastResponse = fromThrowable(e)
                lastApiError = lastResponse.apiError
            }

            // 如果不是最后一次尝试，且启用了退避，则延迟
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                // The delay index starts at 1 for the wait after the first attempt, and there is
                // no wait after the final attempt.
                val delayMs = retryDelayMillis((attempt + 1))
                delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            // 所有尝试都失败，进行全局错误分发
            withContext(Dispatchers.Main.immediate) {
                lastApiError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // Attaches the last recorded error so callers get it on the returned failure.
        lastResponse.apiError = lastApiError
        return lastResponse
    }
}
