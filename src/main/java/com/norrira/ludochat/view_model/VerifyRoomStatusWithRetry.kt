/*
 * Calls the room-status endpoint for one room up to maxRetries + 1 times and returns the first
 * successful response at once. Each failed attempt, whether a non-success reply or a thrown error,
 * overwrites the kept last response and last error. An optional delay separates attempts. When
 * every attempt fails, the last error can be shown on the main thread, and it is attached to the
 * returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.VerifyRoomStatusReply
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 调用验证房间状态接口，按配置重试；全部失败时返回最后一次的响应和错误，并可在主线程处理错误。
 */
internal suspend fun verifyRoomStatusWithRetry(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener?,
    autoHandleError: Boolean,
    roomId: Long
): ApiResponse<VerifyRoomStatusReply> {
    var lastError: ApiError? = null
    var lastResponse: ApiResponse<VerifyRoomStatusReply> = ApiResponse.empty()
    // A negative maxRetries clamps to zero, so at least one call is always made; for example,
    // maxRetries 2 gives 3 attempts.
    val repeatCount = config.retryCount.coerceAtLeast(0) + 1
    repeat(repeatCount) { attempt ->
        try {
            val response = RoomGatewayProtoRepository.verifyRoomStatus(roomId = roomId)
            lastResponse = response
            if (response.isSuccess) {
                return response
            }
            lastError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                }
            ).apply {
                originalMessage = response.message
            }
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            logError { throwable }
            val networkResponse = fromThrowable<VerifyRoomStatusReply>(throwable)
            lastResponse = networkResponse
            lastError = networkResponse.apiError
        }

        // No delay follows the final attempt, and the delay helper receives attempt + 1, so it
        // starts at 1 after the first failure.
        if (attempt + 1 < repeatCount && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandleError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(
                apiError = lastError,
                specialHandler = gatewayErrorHandler
            )
        }
    }
    // The response returned to the caller carries the same error that was passed to the handler.
    lastResponse.apiError = lastError
    return lastResponse
}
