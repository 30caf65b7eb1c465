/*
 * Requests the premise gateway up to a configured number of attempts and returns the first
 * successful response at once. Each failure, whether a failed response or a thrown exception,
 * replaces the stored last response and ApiError, so only the final failure is reported. Once
 * every attempt fails, the last error can be handled on the main dispatcher before it is returned.
 */
package com.norrira.ludochat.ui.helper

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 请求网关前置数据，失败时按配置重试。
 *
 * @param config 重试规则配置。
 * @param gatewayErrorIgnoreInternalHandle 错误统一处理器。
 * @param autoHandError 是否在主线程自动处理最后一次的错误。
 * @return 成功的 [ApiResponse]，或附带 `apiError` 的最后一次失败响应。
 */
suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<String> {
    var lastErrorResponse: ApiResponse<String> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // Retries are counted on top of the first call, so maxRetries 2 gives 3 attempts, and a
    // negative value still gives one attempt.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until maxAttempts) {
        try {
            val resp = RoomGatewayProtoRepository.requestPremiseGateway()
            lastErrorResponse = resp
            if (resp.isSuccess()) return resp

            // 记录失败响应并构造错误信息
            val code = resp.getCode()
            val errMsg = resp.let { 
                if (config.useLocalErrorMessage) it.codeToMsg() else it.getMessage()
            }
            val apiError = ApiError(code, errMsg).apply { originalMessage = resp.getMessage() }
            lastApiError = apiError
        } catch (exception: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried as an
            // ordinary failure.
            if (exception is CancellationException) {
                throw exception
            }
            logError { "syncPremiseGateway failed: ${exception.message}" }
            lastErrorResponse = fromThrowable(exception)
            lastApiError = lastErrorResponse.apiError
        }
        
        // 按配置在下一次重试前等待
        val nextAttempt = attempt + 1
        // No wait follows the final attempt. With 3 attempts, the waits use retryDelayMillis(1)
        // and retryDelayMillis(2).
        if (nextAttempt < maxAttempts && config.useBackoff) {
            val delayTime = retryDelayMillis(nextAttempt)
            delay(delayTime.milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            autoHandleApiError(lastApiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // This line is reached only after every attempt failed, so the returned response always
    // carries the last recorded error.
    lastErrorResponse.apiError = lastApiError
    return lastErrorResponse
}
