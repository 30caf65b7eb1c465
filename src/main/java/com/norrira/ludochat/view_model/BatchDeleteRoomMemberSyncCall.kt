/*
 * Deletes room members through the gateway repository, with bounded retries, and returns the last
 * response. Each attempt returns at once on success; otherwise it records an ApiError, built
 * either from the failed response or from a mapped exception. Between attempts it may wait a
 * backoff delay. After the final failure, the last error is optionally dispatched on the main
 * thread and attached to the returned response.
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
import java.util.concurrent.CancellationException
import kotlin.ranges.coerceAtLeast
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class BatchDeleteRoomMemberSyncCall(
    
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long,
) {
    
    suspend operator fun invoke(): ApiResponse<Boolean> {
        // 初始化变量
        var finalResponse: ApiResponse<Boolean> = ApiResponse.empty()
        var lastError: ApiError? = null

        // 记录尝试次数
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        // 循环重试
        for (attempt in 0 until maxAttempts) {
            try {
                // 发起请求
                val response = RoomGatewayProtoRepository.isBatchDeleteRoomMember(roomId)
                finalResponse = response

                // 判断网络请求是否成功
                if (response.isSuccess) {
                    // 请求成功，直接返回响应
                    return response
                }

                // 处理错误
                val code = response.code
                // With useCodeMessage, the message is derived from the code, but the raw message
                // is still kept as originalMessage.
                val msg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                val err = ApiError(code, msg).apply { originalMessage = response.message }
                lastError = err
            } catch (t: Throwable) {
                // 处理异常
                if (t is CancellationException) throw t

                logError(StackTracePrinter(t))
                val mapped = fromThrowable<Boolean>(t)
                finalResponse = mapped
                lastError = mapped.apiError
            }

            // 检查是否需要延迟后重试
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                val delayMs = retryDelayMillis(attempt + 1)
                delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
            }
        }

        // 能走到这里说明网络请求异常
        // 如果自动处理错误，则在主线程中分发错误
        if (autoHandError) {
            // Dispatch runs on the main dispatcher, without re-posting if it is already there.
            withContext(Dispatchers.Main.immediate) {
                lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
            }
        }

        // 设置错误并返回结果
        finalResponse.apiError = lastError
        return finalResponse
    }
}
