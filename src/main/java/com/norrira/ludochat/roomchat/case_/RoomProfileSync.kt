/*
 * Fetches a room's profile from the gateway and returns the first successful response at once. A
 * failure can be a non-success response or a thrown exception, and each one replaces the kept
 * response and error. When backoff is on, a delay runs between attempts but never after the last
 * one. Once every attempt has failed, the last error can be sent to the global error handler on
 * the main thread. That error is then attached to the returned response.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** 拉取房间资料, 失败时按配置重试. */
suspend fun syncRoomProfileInfo(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
): ApiResponse<RoomModel> {
    var response: ApiResponse<RoomModel> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative retry count is clamped to zero, so there is always at least one attempt; for
    // example, a retry count of 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            val out = RoomGatewayProtoRepository.getRoomProfileInfo(roomId)
            if (out.isSuccess) return out
            response = out
            apiError = ApiError(
                out.code,
                if (config.useLocalErrorMessage) out.codeToMsg() else out.message,
            ).also { it.originalMessage = out.message }
        } catch (error: Throwable) {
            // Cancellation is rethrown rather than recorded, so a cancelled coroutine stops
            // instead of being retried as a failure.
            if (error is CancellationException) throw error
            runInRelease { error.printStackTrace() }
            response = fromThrowable(error)
            apiError = response.apiError
        }
        // With 3 attempts, attempt 2 is the last, so no delay follows it.
        val hasNextAttempt = attempt < maxAttempts - 1
        if (hasNextAttempt && config.useBackoff) {
            val delayTime = retryDelayMillis(attempt + 1).milliseconds
            delay(delayTime)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            // The local copy of the var allows the null check to smart-cast.
            val error = apiError
            if (error != null) {
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The stored error replaces the response's own error, so a non-success response carries the
    // message chosen by useLocalErrorMessage.
    response.apiError = apiError
    return response
}
