/*
 * Sends the room-setting sync request for up to maxRetries + 1 attempts and returns the first
 * successful response at once. Each failed attempt, whether a business error code or a thrown
 * exception, overwrites lastResp and lastError. Only the final failure is returned, and it may
 * first be shown on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.proto.RoomSettingReply
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

/**
 * Fetches the room settings with retries; on failure the last response carries the last [ApiError],
 * which is shown on the main thread when [autoHandError] is set.
 */
suspend fun syncRoomSettingMsg(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    barType: Int,
): ApiResponse<RoomSettingReply> {
    val specialHandler: ApiErrorListener = gatewayErrorHandler
    var lastResp: ApiResponse<RoomSettingReply> = ApiResponse.empty()
    var lastError: ApiError? = null
    // Negative maxRetries is clamped to zero, so one attempt always runs; maxRetries 2 gives 3
    // attempts.
    val totalAttempts = (config.retryCount.coerceAtLeast(0) + 1)

    repeat(totalAttempts) { attempt ->
        try {
            // 关键：真正发起请求
            val resp = RoomGatewayProtoRepository.getRoomSettingMsg(
                roomId = roomId,
                barType = barType
            )
            lastResp = resp
            // 成功即返回：不抛业务错误，不做提示
            if (resp.isSuccess) return resp

            // 将业务错误包装为 ApiError
            lastError = ApiError(
                code = resp.code,
                message = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
            ).apply {
                originalMessage = resp.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than being recorded as a
            // failed attempt.
            if (e is CancellationException) throw e
            logError { e.stackTraceToString() }
            // A thrown exception becomes a failure response, and that response's apiError becomes
            // this attempt's error.
            val fallback = fromThrowable<RoomSettingReply>(e)
            lastResp = fallback
            lastError = fallback.apiError
        }
        // No wait follows the final attempt: with 3 attempts, only attempts 0 and 1 wait, using
        // retryDelay(1) and then retryDelay(2).
        if (attempt + 1 < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        // Main.immediate skips redispatching when the caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) { showApiError(lastError, specialHandler) }
    }

    // 失败路径：返回失败封装
    return lastResp.apply { apiError = lastError }
}
