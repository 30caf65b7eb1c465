/*
 * Fetches the parameter config from the gateway, retrying up to retryCount extra times with
 * optional backoff, and returns the first successful response. If every attempt fails, it returns
 * the last response with the last ApiError attached, after first passing that error to the
 * main-thread handler when autoHandError is set.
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
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean
): ApiResponse<ParamConfig> {
    // A negative retry count is clamped to zero, so at least one attempt always runs; a retryCount
    // of 2 gives 3 attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1

    // 默认返回值
    var lastResponse: ApiResponse<ParamConfig> = ApiResponse.empty()
    var lastApiError: ApiError? = null

    repeat(attempts) { attemptIndex ->
        try {
            val userData = RoomGatewayProtoRepository.getGeneralParamConfig()
            if (userData.isSuccess) {
                return userData
            }

            // 错误信息可按配置由错误码转换
            val message = if (config.useLocalErrorMessage) userData.codeToMsg() else userData.message
            lastApiError = ApiError(userData.code, message).apply {
                originalMessage = userData.message
            }
            lastResponse = userData
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being recorded as a
            // network failure.
            if (t is CancellationException) {
                throw t
            }
            logError { t.printStackTrace() }
            lastResponse = fromThrowable(t)
            lastApiError = lastResponse.apiError
        }

        // There is no delay after the final attempt; with 3 attempts, backoff is computed for
        // steps 1 and 2 only.
        val isLastAttempt = attemptIndex == attempts - 1
        if (!isLastAttempt && config.useBackoff) {
            delay(retryDelayMillis(attemptIndex + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let { failure ->
                ApiErrorDispatcher.Instance.handler.handle(failure, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // Attaches the last error to the returned response so callers see it whether or not
    // autoHandError ran.
    lastResponse.apiError = lastApiError
    return lastResponse
}
