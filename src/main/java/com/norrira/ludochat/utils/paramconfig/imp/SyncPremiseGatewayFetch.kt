/*
 * Fetches the param config from the gateway repository and returns the first successful response
 * at once, retrying on failure with optional delays between attempts. Failed responses and thrown
 * exceptions both become an ApiError. After the last attempt, that error is optionally dispatched
 * on the main thread and is always attached to the returned response.
 */
package com.norrira.ludochat.utils.paramconfig.imp

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.ParamConfig
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** 对 `paramConfig` 请求进行同步拉取、重试、异常处理和统一错误分发。 */
@JvmOverloads
suspend fun syncPremiseGatewayFetch(
    config: FetchPolicy,
    specialHandler: ApiErrorListener? = null,
    autoHandError: Boolean = false,
): ApiResponse<ParamConfig> {
    var apiResponse = ApiResponse.empty<ParamConfig>()
    var apiError: ApiError? = null
    // 首次请求加上最多 maxRetries 次重试
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    while (attempt < maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.getGeneralParamConfig()
            apiResponse = response
            if (response.isSuccess) return response
            // With resolution off, the server message is used unchanged, while originalMessage
            // always keeps the raw server text.
            val codeToMsg = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            apiError = ApiError(response.code, codeToMsg).apply {
                originalMessage = response.message
            }
        } catch (exception: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being treated as a
            // network failure and retried.
            if (exception is CancellationException) throw exception
            logError { exception }
            apiResponse = fromThrowable(exception)
            apiError = apiResponse.apiError
        }
        attempt++
        if (attempt < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
            }
        }
    }
    // Only the last attempt's error survives, since each failure overwrites apiError.
    apiResponse.apiError = apiError
    return apiResponse
}
