/*
 * Fetches the user's in-room special privileges for a shop id, retrying and returning at once on
 * the first successful response. Each failed attempt, whether a business failure or a thrown
 * error, overwrites both the result and the recorded error, so only the last failure survives.
 * After the loop the error can be dispatched on the main thread, and it is always attached to the
 * returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.UsedINRoomSpecialByUserIdReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 获取/同步房间特权
 */
suspend fun syncPremiseGateway(
    config: FetchPolicy,
    specialHandler: DelegatingErrorListener?,
    autoHandError: Boolean = true,
    shopId: Int
): ApiResponse<UsedINRoomSpecialByUserIdReply> {
    // 默认的错误处理
    var apiError: ApiError? = null

    var result: ApiResponse<UsedINRoomSpecialByUserIdReply> = ApiResponse.empty()

    // A maxRetries of 2 gives 3 attempts; a negative value is clamped to 0, giving a single
    // attempt.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.usedINRoomSpecialByUserId(shopId)
            result = response
            if (response.isSuccess) {
                // 业务请求成功
                return response
            } else {
                // 业务请求失败
                val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                apiError = ApiError(response.code, message).apply {
                    this.originalMessage = response.message
                }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that it is neither reported nor turned into an error
            // response.
            if (e is CancellationException) throw e
            // 网络崩溃
            logError { e }

            // 处理网络异常
            result = fromThrowable(e)
            apiError = result.apiError
        }

        // Don't delay after the last attempt
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            // The wait is chosen by attempt number, so the pause after the first failure uses 1.
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        // 在主线程分发错误
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
            }
        }
    }

    // The error from the final failed attempt is attached to the response from that same attempt.
    return result.apply {
        this.apiError = apiError
    }
}
