/*
 * Reports a room share through the room gateway, attempting the request up to maxRetries + 1 times
 * and returning the first successful response. Each failed attempt, whether an unsuccessful
 * response or a thrown error, replaces the remembered response and ApiError. After the final
 * failure, the last error can be dispatched on the main thread, and it is attached to the returned
 * response.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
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
 * 分享房间上报请求
 * [retryConfig] 重试与错误转换配置
 * [gatewayErrorIgnoreInternalHandle] 特殊错误处理回调
 * [autoHandError] 是否在主线程自动调用 [ApiErrorDispatcher] 处理错误
 * [barIdx] 目标房间号
 * [type] 渠道
 * [isFreePassRm] 是否白名单房间
 */
suspend fun shareRoomReportGateway(
    retryConfig: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    barIdx: Long,
    type: Int,
    isFreePassRm: Boolean,
): ApiResponse<String> {
    // Negative maxRetries is clamped to zero, so at least one attempt always runs; for example,
    // maxRetries 2 gives 3 attempts.
    val maxAttempts = maxOf(retryConfig.retryCount, 0) + 1
    var lastApiResponse: ApiResponse<String> = ApiResponse.empty()
    var lastApiError: ApiError? = null

    for (attempt in 0 until maxAttempts) {
        try {
            val apiResponse = RoomGatewayProtoRepository.roomShareLog(
                barIdx,
                type,
                isFreePassRm)
            lastApiResponse = apiResponse
            // A success returns at once, without apiError being set or any error being dispatched.
            if (apiResponse.isSuccess()) return apiResponse
            // With translateCodes, the message comes from codeToMsg, and the server's text is kept
            // in originalMessage.
            lastApiError = ApiError(
                code = apiResponse.code,
                message = if (retryConfig.useLocalErrorMessage) apiResponse.codeToMsg() else apiResponse.message,
            ).also { it.originalMessage = apiResponse.message }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being recorded as a
            // failed attempt.
            if (throwable is CancellationException) throw throwable
            logError { throwable }
            lastApiResponse = fromThrowable<String>(throwable)
            lastApiError = lastApiResponse.apiError
        }

        // The flag only controls the pause between attempts; the loop runs all attempts either way.
        val isLastAttempt = attempt == maxAttempts - 1
        if (!isLastAttempt && retryConfig.useBackoff) {
            // The delay is looked up by retry number, so the first pause uses 1.
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        // Error dispatch runs on the main dispatcher.
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The failed response goes back with the last error attached.
    return lastApiResponse.apply { apiError = lastApiError }
}
