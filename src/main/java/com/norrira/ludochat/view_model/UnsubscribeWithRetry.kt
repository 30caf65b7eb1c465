/*
 * Sends the room-activity unsubscribe request up to retryCount + 1 times and returns the first
 * successful response. Each failure, whether an unsuccessful response or a thrown exception,
 * replaces the remembered error and response, with optional backoff delays between attempts. When
 * every attempt fails, the last error can be sent to the special error handler on the main
 * dispatcher, and it is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.RoomActDefReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** 带重试地请求房间活动接口，全部失败时按需交给错误处理器 */
suspend fun unsubscribeWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    activityId: Long
): ApiResponse<RoomActDefReply> {
    var lastError: ApiError? = null
    var lastResponse: ApiResponse<RoomActDefReply> = ApiResponse.empty()
    // A retryCount of 2 gives 3 attempts; a negative count is clamped to 0, so one attempt always
    // runs.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.unsubscribeRoomActivity(activityId)
            lastResponse = response
            if (response.isSuccess) {
                return response
            }
            lastError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).apply { originalMessage = response.message }
        } catch (e: Throwable) {
            // Rethrown so that coroutine cancellation is not treated as a failed attempt and
            // retried.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            val errorResponse = fromThrowable<RoomActDefReply>(e)
            lastResponse = errorResponse
            lastError = errorResponse.apiError
        }
        // No delay follows the final attempt; the delay index passed in starts at 1.
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            specialErrorHandler(
                lastError,
                gatewayErrorIgnoreInternalHandle
            )
        }
    }
    lastResponse.apiError = lastError
    return lastResponse
}
