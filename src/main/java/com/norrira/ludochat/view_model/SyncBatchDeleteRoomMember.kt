/*
 * Runs the gateway delete once plus up to maxRetries more times and returns on the first success;
 * otherwise it keeps the last failure, optionally dispatches it on the main thread, and attaches
 * it to the response it returns.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 批量删除房间成员，失败时按重试配置重试
 *
 * @param retryConfig 重试配置
 * @param gatewayErrorHandler 网关异常处理器
 * @param autoHandError 是否在主线程自动分发最后一次错误
 * @param roomId 房间 ID
 * @param uids 要删除的用户 ID
 * @return 操作结果，失败时附带最后一次错误
 */
suspend fun syncBatchDeleteRoomMember(
    retryConfig: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    uids: String
): ApiResponse<String> {
    var result: ApiResponse<String> = ApiResponse.empty()
    var lastError: ApiError? = null
    // Negative retry counts clamp to zero, so maxRetries 2 gives 3 attempts and -1 gives 1.
    val attempts = retryConfig.retryCount.coerceAtLeast(0) + 1

    repeat(attempts) { attempt ->
        try {
            result = RoomGatewayProtoRepository.batchDeleteRoomMember(roomId, uids)
            if (result.isSuccess) {
                return result
            }
            lastError = ApiError(
                code = result.code,
                message = if (retryConfig.useLocalErrorMessage) result.codeToMsg() else result.message
            ).apply {
                // Keeps the server's raw message even when the shown message comes from the code
                // mapping.
                originalMessage = result.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting as a failed
            // attempt.
            if (e is CancellationException) throw e
            logError { e }
            result = fromThrowable<String>(e)
            lastError = result.apiError
        }
        // No wait follows the final attempt, and the delay index starts at 1 for the wait before
        // the second attempt.
        if (attempt + 1 < attempts && retryConfig.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorHandler)
            }
        }
    }

    // Reached only after every attempt failed, so this is the last failure's response with its
    // error attached.
    return result.apply {
        apiError = lastError
    }
}
