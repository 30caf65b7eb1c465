/*
 * Sends a room welcome message to the gateway with retries. Each attempt either returns at once on
 * success or records the failing result and an ApiError, taken from the reply or from a thrown
 * exception, and may then wait a backoff delay. When every attempt fails, the error is optionally
 * dispatched on the main thread and attached to the returned result.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.proto.SetRoomWelcomeMessageReply
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * 同步房间欢迎语到服务端。
 *
 * 按 config 的重试次数发起请求，成功即返回；全部失败时返回最后一次的结果并附带错误。
 *
 * @param welcomeMsg 要设置的欢迎语内容。
 */
internal suspend fun syncWelcomeMessage(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    autoHandError: Boolean,
    welcomeMsg: String
): ApiResponse<SetRoomWelcomeMessageReply> {
    var result: ApiResponse<SetRoomWelcomeMessageReply> = ApiResponse.empty()
    var apiError: ApiError? = null

    // The attempt count is retryCount plus one, with negative values clamped to zero, so
    // retryCount 2 gives 3 attempts and -1 gives 1.
    repeat(config.retryCount.coerceAtLeast(0) + 1) { attempt ->
        try {
            val response = RoomGatewayProtoRepository.setRoomWelcomeMessage(welcomeMsg)
            result = response
            // repeat is inline, so this returns from the whole function and skips the error
            // dispatch and apiError assignment below.
            if (response.isSuccess()) return result
            apiError = ApiError(response.code, if (config.useLocalErrorMessage) response.codeToMsg() else response.message).apply {
                originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of being
            // counted as a failed attempt.
            if (e is CancellationException) throw e
            logError { e }
            val apiResponse = fromThrowable<SetRoomWelcomeMessageReply>(e)
            result = apiResponse
            apiError = apiResponse.apiError
        }

        // 退避延迟按下一次尝试的序号计算
        if (attempt + 1 < config.retryCount.coerceAtLeast(0) + 1 && config.useBackoff) {
            // With retryCount 2 this waits retryDelay(1) and then retryDelay(2). No delay follows
            // the final attempt.
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // This line is reached only after every attempt has failed, so it holds the last attempt's
    // error.
    result.apiError = apiError
    return result
}
