/*
 * Fetches the first page of the room list for a region and country, repeating the request until it
 * succeeds or the configured attempts run out. Each failure, whether a business error code or a
 * thrown exception, replaces the remembered ApiError, so only the last failure survives. An
 * optional delay separates attempts. After every attempt fails, the error may be dispatched on the
 * main thread, and it is then attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 首次房间请求重试逻辑：按 [config] 重试，失败时记录最后一次的 [ApiError]，
 * 重试用尽且 [autoHandError] 为 true 时在主线程派发错误。
 */
internal suspend fun retryFirstRoomRequest(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    region: Int,
    countryId: Int
): ApiResponse<List<RoomInfoModel>> {
    var lastResponse: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // Negative retry counts are clamped, so there is always at least one attempt; for example,
    // maxRetries() of 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    
    var attempt = 0
    while (attempt < maxAttempts) {
        try {
            lastResponse = RoomGatewayProtoRepository.popularRoomList(1, region, countryId)
            if (lastResponse.isSuccess) {
                return lastResponse
            } else {
                // 业务失败：根据配置决定是否展开为可读消息
                val code = lastResponse.code
                val message = if (config.useLocalErrorMessage) lastResponse.codeToMsg() else lastResponse.message
                val err = ApiError(code, message)
                // This keeps the server's raw message even when the displayed message was
                // translated from the code.
                err.originalMessage = lastResponse.message
                lastApiError = err
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops, instead of being recorded as a
            // failed attempt and retried.
            if (e is CancellationException) throw e
            logError { "room list request failed: $e" }
            lastResponse = fromThrowable(e)
            lastApiError = lastResponse.apiError
        }
        attempt++
        if (attempt < maxAttempts && config.useBackoff) {
            // The delay is keyed to the number of attempts already made, and no delay follows the
            // final attempt.
            val delayMs = retryDelayMillis(attempt)
            delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        // Main.immediate runs the dispatch at once, without re-posting, when the caller is already
        // on the main thread.
        withContext(Dispatchers.Main.immediate) {
            dispatchRoomListApiError(lastApiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // The last failure is copied onto the returned response, whether it came from an error code or
    // an exception.
    lastResponse.apiError = lastApiError
    return lastResponse
}
