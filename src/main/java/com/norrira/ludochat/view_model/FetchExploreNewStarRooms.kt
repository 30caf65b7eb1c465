/*
 * Fetches one page of rooms, retrying up to the configured count, and returns the first successful
 * response or else the last failed one with its ApiError attached. Each attempt turns a failed
 * response or a thrown exception into an ApiError, and after the last attempt that error can be
 * sent to dispatchApiError on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 获取新星房间列表（使用ApiResponse）
 *
 * @param config 重试配置
 * @param pageIndex 页码
 * @return ApiResponse 包含房间列表和错误信息
 */
suspend fun fetchExploreNewStarRooms(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    pageIndex: Int
): ApiResponse<List<RoomInfoModel>> {
    var lastResponse: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    var lastException: ApiError? = null

    // 最大尝试次数 = 重试次数 + 1（首次尝试）
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    // Negative retry counts are clamped to zero, so maxRetries -3 gives one attempt and maxRetries
    // 2 gives attempts 0, 1 and 2.
    for (attempt in 0 until maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.getNewStarRoomList(pageIndex)
            lastResponse = response

            // 请求成功立即返回
            if (response.isSuccess) {
                return response
            }

            // 根据配置决定是否将错误码转换为提示信息
            val errorCode = response.code
            // When isCodeRetryable is true, the message is mapped from the code; otherwise the
            // server message is used, and originalMessage always keeps the server text.
            lastException = if (config.useLocalErrorMessage) {
                val codeToMsg = response.codeToMsg()
                ApiError(errorCode, codeToMsg)
            } else {
                ApiError(errorCode, response.message)
            }
            lastException.originalMessage = response.message
        } catch (e: Throwable) {
            // Coroutine cancellation uses this type, so rethrowing it lets a cancelled caller stop
            // instead of retrying.
            if (e is CancellationException) {
                // CancellationException 不应被捕获或转换为 ApiResponse
                // 直接重新抛出，让调用者处理
                throw e
            }
            logError(StackTraceLogger(e))
            // 捕获普通异常，转换为ApiError
            lastResponse = fromThrowable(e)
            lastException = lastResponse.apiError
        }

        // 不是最后一次尝试，且允许重试，则执行延迟
        val isLastAttempt = attempt + 1 >= maxAttempts
        // With maxRetries 2, this waits retryDelayMillis(1) and then retryDelayMillis(2), never
        // after the last attempt; if canRetry is false, the next attempt starts at once.
        if (!isLastAttempt && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    // 所有尝试都失败
    lastResponse.apiError = lastException

    if (autoHandError) {
        // Immediate runs at once when already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastException, gatewayErrorIgnoreInternalHandle)
        }
    }
    return lastResponse
}
