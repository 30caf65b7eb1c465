/*
 * Sends a room-center request through RoomGatewayProtoRepository with a bounded number of attempts
 * and a backoff wait between them. A successful response is returned at once. Every failed
 * response or thrown exception is turned into an ApiError. After the last failed attempt, that
 * final error can be handed to ApiErrorDispatcher on the main thread, and it is attached to the
 * returned response.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.RoomCenterIntDefReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 设置用户支持房间
 */
suspend fun syncPremiseGatewayRoomCenter(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    uid: Long,
    roomIdList: MutableList<Long>,
    opType: Int
): ApiResponse<RoomCenterIntDefReply> {
    var result: ApiResponse<RoomCenterIntDefReply> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative maxRetries is clamped to zero, so -2 gives one attempt and 3 gives four.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1 // 总尝试次数 = 重试次数 + 1次初始请求
    for (attempt in 0 until totalAttempts) {
        try {
            // 执行真正的请求操作
            result =
                RoomGatewayProtoRepository.setUserSupportRoom(uid, roomIdList, opType)
            if (result.isSuccess) {
                return result // 请求成功，直接返回结果
            } else {
                // 立即构建ApiError并赋值给lastError
                lastError =
                    ApiError(result.code, if (config.useLocalErrorMessage) result.codeToMsg() else result.message)
                lastError.originalMessage = result.message
            }
        } catch (e: Throwable) {
            // 捕捉异常并处理
            if (e is CancellationException) throw e
            // Cancellation was rethrown just above, so only real failures are logged and then
            // converted into a response with an error.
            logError { "syncPremiseGateway error: $e" }
            result = fromThrowable(e)
            lastError = result.apiError
        }
        // There is no wait after the final attempt: with three attempts, the waits happen only
        // after attempts 0 and 1, using delay indexes 1 and 2.
        val shouldRetry = attempt + 1 < totalAttempts && config.useBackoff
        if (shouldRetry) {
            // 下一次尝试前按退避时间等待
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    // 当程序走到此处时，说明所有尝试都失败了
    if (autoHandError) {
        // The dispatcher runs on the main dispatcher, and immediate skips an extra dispatch when
        // the caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The caller gets the last error even when autoHandError is false, on whichever failed
    // response came last.
    result.apiError = lastError
    return result
}
