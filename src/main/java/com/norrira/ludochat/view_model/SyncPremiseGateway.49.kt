/*
 * Sends the mic-seat entry effect through the room gateway and returns the first successful reply.
 * A failed reply or a thrown error becomes lastError, and the loop tries again. Cancellation is
 * rethrown at once. Once all attempts fail, the last error can be handled on the main thread and
 * is attached to the final response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.RoomCenterDefBoolReply
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.network.fromThrowable

/**
 * 设置麦位入座特效，失败时按配置重试；autoHandError 为 true 时在主线程处理最后一次错误。
 */
internal suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    micSitEffectType: Int,
): ApiResponse<RoomCenterDefBoolReply?> {
    var response = ApiResponse.empty<RoomCenterDefBoolReply?>()
    var lastError: ApiError? = null
    // Negative retry counts clamp to zero, so at least one attempt runs; retryCount 2 gives total
    // 3.
    val total = config.retryCount.coerceAtLeast(0) + 1
    repeat(total) { index ->
        try {
            response = RoomGatewayProtoRepository.setUserMicWaveEffect(micSitEffectType)
            if (response.isSuccess) return response
            lastError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).also { it.originalMessage = response.message }
        } catch (ce: CancellationException) {
            // Rethrown so that coroutine cancellation never turns into a retry or an error
            // response.
            throw ce
        } catch (t: Throwable) {
            logError { t.stackTraceToString() }
            response = fromThrowable<RoomCenterDefBoolReply?>(t)
            lastError = response.apiError
        }
        val hasNextAttempt = index + 1 < total
        // 未开启重试间隔时直接进入下一次尝试
        if (!hasNextAttempt || !config.useBackoff) return@repeat
        // Passes the 1-based number of the attempt that just failed.
        delay(retryDelayMillis(index + 1))
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // Set after handling, so the caller sees the final attempt's failure.
    response.apiError = lastError
    return response
}
