/*
 * Renames a room through the gateway, retrying on server errors and thrown exceptions until one
 * attempt succeeds or the attempts run out. After the last failure it can pass the last error to
 * the main-thread handler, then returns the last response with that error attached.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * 同步房间前提（修改房间名，调用 Gateway）
 * 
 * @param config FetchPolicy 配置
 * @param gatewayErrorIgnoreInternalHandle 网关错误处理器
 * @param autoHandError 是否自动处理错误
 * @return ApiResponse<Int> 同步结果
 */
suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    modifyName: String,
): ApiResponse<Int> {
    var result: ApiResponse<Int> = ApiResponse.empty()
    var apiError: ApiError? = null

    // Negative retry counts become zero, so there is always at least one attempt; for example,
    // maxRetries 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until maxAttempts) {
        try {
            // 调用 RoomGatewayProtoRepository 修改房间名
            result = RoomGatewayProtoRepository.modifyRoomName(roomId, modifyName)

            if (result.isSuccess) {
                return result
            } else {
                // 服务器返回错误
                val errorCode = result.code
                // The config chooses whether the error text comes from the code's mapped message
                // or from the server's own message.
                val errorMessage = if (config.useLocalErrorMessage) {
                    result.codeToMsg()
                } else {
                    result.message
                }
                apiError = ApiError(errorCode, errorMessage)
                    .also { it.originalMessage = result.message }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that the coroutine stops instead of retrying.
            if (e is CancellationException) throw e
            // 捕获异常并转换为 ApiError
            logError { e }
            result = fromThrowable(e)
            apiError = result.apiError
        }

        // 如果不是最后一次尝试且需要延迟，添加延迟
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            // The delay is keyed by the number of the next attempt, and there is none after the
            // final attempt.
            val delayMs = retryDelayMillis(attempt + 1)
            delay(delayMs.milliseconds)
        }
    }

    // 所有重试都失败了，处理错误
    if (autoHandError) {
        // Error handling runs on the main thread.
        withContext(Dispatchers.Main.immediate) {
            handleApiErrorOnMain(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }

    // Only the last attempt's error is kept.
    result.apiError = apiError
    return result
}
