/*
 * Runs a suspending gateway request up to retryCount plus one times and returns the first
 * successful response at once. Each failure, whether a bad response or a thrown exception,
 * overwrites the kept response and error, so only the last attempt's outcome survives. If every
 * attempt fails, the error can be sent to the shared dispatcher on the main thread before it is
 * attached to the result.
 */
package com.norrira.ludochat.ext_fun

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

/**
 * 带重试与退避的网关请求；失败时可在主线程分发错误。
 */
suspend fun PremiseGatewayRetryCoroutine(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    request: suspend () -> ApiResponse,
): ApiResponse {
    var finalResponse = ApiResponse.empty()
    var apiError: ApiError? = null
    // Negative counts clamp to zero, so one attempt always runs; retryCount 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attemptIndex ->
        try {
            val currentResponse = request()
            if (currentResponse.isSuccess) {
                return currentResponse
            }

            apiError = ApiError(
                code = currentResponse.code,
                message = if (config.useLocalErrorMessage) currentResponse.codeToMsg() else currentResponse.message,
            ).apply { originalMessage = currentResponse.message }
            finalResponse = currentResponse
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried.
            if (throwable is CancellationException) {
                throw throwable
            }
            runInRelease { throwable.printStackTrace() }
            finalResponse = fromThrowable(throwable)
            apiError = finalResponse.apiError
        }

        val nextAttempt = attemptIndex + 1
        // The final attempt gets no wait; with 3 attempts, delays use retryDelayMillis(1) then
        // retryDelayMillis(2).
        if (nextAttempt < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(nextAttempt).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }

    finalResponse.apiError = apiError
    return finalResponse
}
