/*
 * Requests a room's member team weekly chart from the gateway repository and returns the first
 * successful response at once. A failed response becomes an ApiError. Its message is either the
 * code-mapped text or the raw message, and the raw message is always kept as originalMessage. A
 * thrown exception is logged and turned into a response by fromThrowable. When every attempt
 * fails, the last error can be dispatched on the main thread. The last response is then returned
 * with that error attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomMemberGroupRankModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** 带重试地请求房间成员队伍周榜：成功即返回该响应，否则返回最后一次的响应并附上其 [ApiError]。 */
internal suspend fun syncRoomMemberTeamWeeklyCharts(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
): ApiResponse<RoomMemberGroupRankModel> {
    var resultResponse: ApiResponse<RoomMemberGroupRankModel> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // A negative retry count is clamped to zero, so at least one request is always made; for
    // example, maxRetries 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { attempt ->
        var failure: Throwable? = null
        try {
            val response = RoomGatewayProtoRepository.roomMemberTeamWeeklyCharts(roomId)
            resultResponse = response
            if (response.isSuccess()) {
                return response
            } else {
                val code = response.code
                val message = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                }
                val error = ApiError(code, message).apply {
                    originalMessage = response.message
                }
                lastApiError = error
            }
        } catch (throwable: Throwable) {
            failure = throwable
        }
        failure?.let {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of being
            // counted as a failed attempt.
            if (it is CancellationException) throw it
            logError { it.stackTraceToString() }
            resultResponse = fromThrowable(it)
            lastApiError = resultResponse.apiError
        }
        // There is no wait after the last attempt. The wait after attempt 0 uses backoff index 1.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        val apiError = lastApiError
        withContext(Dispatchers.Main.immediate) {
            handleSpecialError(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // Each failing attempt has set lastApiError, so the returned response carries that attempt's
    // error.
    return resultResponse.apply { apiError = lastApiError }
}
