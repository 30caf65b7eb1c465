/*
 * Fetches a room's initial config from the gateway and retries failed attempts as many times as
 * the FetchPolicy allows. The first successful response is returned at once. If every attempt
 * fails, the last failing response is returned with the last ApiError attached, and that error is
 * optionally dispatched on the main thread first.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RoomInitConfigModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 统一处理房间初始化配置相关请求，失败时按 [FetchPolicy] 重试。
 */
suspend fun syncRoomInitConfig(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId:Long
): ApiResponse<RoomInitConfigModel> {
    var lastResponse = ApiResponse.empty<RoomInitConfigModel>()
    var lastApiError: ApiError? = null
    // A negative retry count is clamped to zero, so there is always at least one attempt;
    // retryCount 2 gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until totalAttempts) {
        try {
            val response = RoomGatewayProtoRepository.getRoomInitConfig(roomId)
            if (response.isSuccess()) {
                // A success skips error recording, dispatching and backoff entirely.
                return response
            } else {
                val code = response.code
                // The config chooses between a message derived from the code and the server's
                // message; the server text is always kept as originalMessage.
                val message = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                }
                lastApiError = ApiError(code, message).apply {
                    originalMessage = response.message
                }
                lastResponse = response
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being counted as
            // a failed attempt.
            if (e is CancellationException) throw e
            logError { "syncRoomInitConfig() error=$e" }
            val error = fromThrowable<RoomInitConfigModel>(e)
            lastApiError = error.apiError
            lastResponse = error
        }

        // There is no wait after the final attempt, and the delay index starts at 1 for the first
        // retry.
        if (attempt + 1 < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            // Dispatch is skipped when no ApiError was recorded.
            val apiError = lastApiError ?: return@withContext
            ApiErrorDispatcher.Instance.handler.handle(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // The error is attached to the returned response whether or not it was dispatched.
    lastResponse.apiError = lastApiError
    return lastResponse
}
