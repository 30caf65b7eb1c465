/*
 * Fetches the param config from the room gateway, retrying both failed responses and thrown errors
 * up to the configured count, with an optional backoff between attempts. Each failure overwrites
 * the previous response and error, so only the last attempt's outcome is returned. A success
 * returns at once with no error dispatch. After all attempts fail, the last error can be
 * dispatched on the main thread, and it is always attached to the returned result.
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

suspend fun syncPremiseGatewayFetch(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<ParamConfig> {

    var result: ApiResponse<ParamConfig> = ApiResponse.empty()

    var apiError: ApiError? = null

    // retryTimes counts extra tries, so a value of 2 gives 3 attempts; a negative value is
    // clamped, so at least one attempt always runs.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    var attempt = 0

    while (attempt < maxAttempts) {
        attempt++
        try {
            val responseResult: ApiResponse<ParamConfig> =
                RoomGatewayProtoRepository.fetchParams()

            if (responseResult.isSuccess) {
                // A success exits at once, skipping both the retry delay and the error dispatch
                // below.
                return responseResult
            } else {

                val code = responseResult.code
                val msg = if (config.useLocalErrorMessage
                        ) responseResult.codeToMsg()
                    else
                        responseResult.message

                apiError = ApiError(code, msg).also {
                    it.originalMessage = responseResult.message
                }

                result = responseResult
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of having it retried as a
            // network failure.
            if (t is CancellationException) throw t
            logError { t.stackTraceToString() }

            result = fromThrowable(t)

            apiError = result.apiError
        }

        // 若还有重试机会且策略允许延迟，则等待
        if (attempt < maxAttempts && config.useBackoff) {
            val delayMs = retryDelayMillis(attempt)
            delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    //进行错误通知
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { it1 ->
                ApiErrorDispatcher.Instance.handler.handle(it1, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // The error is attached even when autoHandError is false, so callers can inspect the last
    // failure themselves.
    result.apiError = apiError
    return result
}
