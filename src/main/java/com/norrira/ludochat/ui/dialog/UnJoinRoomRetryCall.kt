/*
 * Sends a room un-join request and retries failed attempts according to the fetch policy, with
 * optional backoff. A success is returned at once; otherwise the last attempt's response is
 * returned carrying its ApiError, which can first be reported on the main thread.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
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

class UnJoinRoomRetryCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError : Boolean,
    private val roomId: Long,
    private val type: Int)  {
    suspend fun call(): ApiResponse<out String?> {
        var response: ApiResponse<out String?> = ApiResponse.empty<String?>()
        var apiError: ApiError? = null
        // A retryCount of 2 gives 3 attempts; a negative count is clamped to 0, so at least one
        // attempt is always made.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        // 计算最大尝试次数

        for (i in 0..<maxAttempts) {
            try {
                response = RoomGatewayProtoRepository.unJoinBar(roomId, type)
                // 请求API并获取响应数据
                if (response.isSuccess()) {
                    return response
                }
                // 请求成功，直接返回响应数据
                val message = (if (config.useLocalErrorMessage) response.codeToMsg() else response.message)
                apiError = ApiError(response.code , message)
                apiError.originalMessage = response.message
                // 创建ApiError对象，记录错误信息
            } catch (e: Throwable) {
                // Cancellation is rethrown so that a cancelled coroutine stops instead of counting
                // as a failed attempt.
                if (e is CancellationException) throw e
                runInRelease(ErrorLogTask(e))
                response = fromThrowable(e)
                // 捕获异常，转换为ApiResponse对象
                apiError = response.apiError
            }

            // Only attempts before the last one may wait; after the final attempt the loop exits
            // without delay.
            if (i + 1 < maxAttempts) {
                // 未达到最大尝试次数
                if (config.useBackoff) {
                    // The delay is keyed by attempt number starting at 1, so the first retry waits
                    // retryDelayMillis(1).
                    delay(retryDelayMillis(i + 1).milliseconds)
                }else
                    continue
                // 未启用回退等待，则继续重试
            }else //达到次数后不需要等待直接跳出
                break
        }

        if (autoHandError){
            //在异常捕获处全局处理网络错误
            withContext(Dispatchers.Main.immediate) {
                ReportApiErrorAction(apiError , gatewayErrorIgnoreInternalHandle).report()
            }
        }
        response.apiError = apiError // 设置ApiError对象
        return response
        // 返回最终的响应结果
    }
}
