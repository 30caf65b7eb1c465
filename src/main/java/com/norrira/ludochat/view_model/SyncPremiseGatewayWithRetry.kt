/*
 * Fetches one page of the gateway room list for a tab and retries failed attempts. Each attempt
 * either returns a successful response at once or records an ApiError, taken from the business
 * code or from a thrown exception. When every attempt fails, the last error is optionally shown on
 * the main thread and attached to the last response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.norrira.ludochat.network.retryDelayMillis

/**
 * 请求 gateway 的premise接口, 支持重试策略
 */
suspend fun syncPremiseGatewayWithRetry(
    config: FetchPolicy, // 请求重试配置
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener, // 错误处理接口
    autoHandError: Boolean, // 是否自动处理异常提示 (主线程执行)
    pageIndex: Int,
    tabId: Int
): ApiResponse<List<RoomInfoModel>> {
    var lastApiError: ApiError? = null
    var result: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()

    // 重试次数 + 1次初始请求
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    // The number of attempts is maxRetries plus one, so maxRetries 2 gives 3 attempts and a
    // negative value gives 1.
    repeat(totalAttempts) { attempt ->
        try {

            result = RoomGatewayProtoRepository.getGamePlayRoomList(pageIndex, tabId)   // 执行真正的网路请求

            if (result.isSuccess) {
                // 能执行到这里说明请求未抛出异常
                return result
            }
            // 请求无异常, 但业务code非常规数据(并不认为是网络异常)
            lastApiError = ApiError(
                code = result.code,
                message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message,
            ).apply {
                originalMessage = result.message
            }

        } catch (e: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine stops here instead of being
            // retried as a failure.
            if (e is CancellationException) throw e
            logError { e.stackTraceToString() }

            result = fromThrowable(e)
            lastApiError = result.apiError
        }

        // 最后一次无需等待数据
        if (attempt + 1 < totalAttempts && config.useBackoff) {
            // The delay is looked up by the number of the attempt just finished, so the first wait
            // uses retryDelayMillis(1).
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) withContext(Dispatchers.Main.immediate) {
        dispatchApiError(lastApiError, gatewayErrorIgnoreInternalHandle)
    }

    // The response is returned with the last error, whether it came from a business code or from
    // an exception.
    result.apiError = lastApiError
    return result
}
