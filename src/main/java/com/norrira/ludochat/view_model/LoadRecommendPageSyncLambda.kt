/*
 * Fetches one page of hot recommended rooms through RoomGatewayProtoRepository, retrying under the
 * FetchPolicy and returning the first successful response. Each failed attempt, whether an
 * unsuccessful response or a thrown exception, overwrites the last response and last ApiError.
 * When backoff is on, the code waits between attempts using retryDelayMillis. Once every attempt
 * has failed, the error listener may be notified on the main dispatcher. The last response is then
 * returned with its apiError set.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlin.ranges.coerceAtLeast
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LoadRecommendPageSyncLambda(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val pageIndex: Int,
) : suspend () -> ApiResponse<List<RoomInfoModel>> {
    override suspend fun invoke(): ApiResponse<List<RoomInfoModel>> {
        var lastApiError: ApiError? = null
        var lastResponse = ApiResponse.empty<List<RoomInfoModel>>()

        // 计算总共需要尝试的次数：1次首发 + 配置的 retryCount 次重发
        // 例如 config.retryCount = 2，则最大循环 3 次
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        // A negative retryCount is clamped to zero, so there is always at least one attempt:
        // retryCount -3 gives maxAttempts 1.
        for (attempt in 0 until maxAttempts) {
            try {
                // 1. 发起请求
                val response = RoomGatewayProtoRepository.getHotRecommendRoomList(pageIndex)

                // 2. 成功 -> 直接返回
                if (response.isSuccess) {
                    return response
                }

                // 3. 失败处理
                // 构建错误对象
                val code = response.code
                // 使用 config 配置决定 message 来源
                val msg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message

                // The message comes from either the local code mapping or the server text, while
                // originalMessage keeps the server text either way.
                lastApiError = ApiError(code, msg).apply {
                    originalMessage = response.message
                }

                // 将失败的 response 存下来，万一重试全失败，最后要返回它
                lastResponse = response

            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of counting it as a
                // failed attempt and retrying.
                if (e is CancellationException) throw e
                runInRelease { e.printStackTrace() }

                // fromThrowable turns the exception into a failed response, and its apiError
                // becomes the last error.
                lastResponse = fromThrowable(e)
                lastApiError = lastResponse.apiError
            }

            // 4. 决策：是否继续重试？
            // 如果这不是最后一次尝试，则执行等待
            if (attempt < maxAttempts - 1) {
                // With maxAttempts 3, waits happen only after attempts 0 and 1, never after the
                // final attempt.
                if (config.useBackoff) {
                    val delayTime = retryDelayMillis(attempt + 1) // attempt 从 0 开始，失败第1次，等 attempt=1
                    delay(delayTime.toDuration(DurationUnit.MILLISECONDS))
                }
                // 如果不使用退避，循环直接进入下一次，不 delay
            }
        }

        // 5. 重试耗尽，最终处理

        // 只有在允许自动处理错误时，才通知 ErrorListener
        if (autoHandError) {
            // The listener is called on the main dispatcher, and immediate skips the extra
            // dispatch when the caller is already there.
            withContext(Dispatchers.Main.immediate) {
                lastApiError?.let { gatewayErrorIgnoreInternalHandle.onApiError(it) }
            }
        }

        // 无论是否通知，都要把最后的错误透传给调用方
        lastResponse.apiError = lastApiError
        // Reached only after every attempt failed, so lastResponse always comes from a real
        // attempt, not the empty default.
        return lastResponse
    }
}
