/*
 * Fetches the general param config from the gateway, making retryCount plus one attempts and
 * returning the first successful response at once. Each failed response or thrown error replaces
 * the last response and its ApiError, optionally followed by a backoff delay; coroutine
 * cancellation is rethrown, not retried. When every attempt fails, autoHandError routes the last
 * error to the global dispatcher on the main thread, and the last response is returned with that
 * error attached.
 */
package com.norrira.ludochat.utils.paramconfig.imp

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.ParamConfig
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun fetchWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<ParamConfig> {

    var lastResponse: ApiResponse<ParamConfig> = ApiResponse.empty()
    var lastApiError: ApiError? = null

    // A negative retryCount is clamped to zero, so at least one attempt runs; retryCount 2 gives 3
    // attempts.
    val maxAttempts = (config.retryCount.coerceAtLeast(0)) + 1
    var attempt = 0
    while (attempt < maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.getGeneralParamConfig()
            lastResponse = response

            if (response.isSuccess) return response

            lastApiError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).apply {
                originalMessage = response.message
            }

        } catch (e: Throwable) {
            // 协程取消异常不做重试吞掉，直接上抛
            if (e is CancellationException) throw e

            runInRelease(ErrorPrinter(e))
            lastResponse = fromThrowable(e)
            lastApiError = lastResponse.apiError
        }

        // Incrementing before the check means no delay follows the last attempt, and
        // retryDelayMillis receives the count of attempts made so far.
        attempt++
        if (attempt < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // 所有 attempts 失败，返回最后一次错误
    lastResponse.apiError = lastApiError
    return lastResponse
}
