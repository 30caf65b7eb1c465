/*
 * Fetches the gateway response, retrying failed attempts up to the configured count with optional
 * backoff. Unsuccessful responses and thrown exceptions both overwrite the remembered ApiError, so
 * only the last failure survives; it is optionally dispatched on the main thread, then attached to
 * the returned result.
 */
package com.norrira.ludochat.ui.helper

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runAction
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 函数名: syncPremiseGateway
 * 功能描述: 同步前置网关重试逻辑
 */
suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    autoHandError: Boolean,
): ApiResponse<String> {
    var result: ApiResponse<String> = ApiResponse.empty()
    var apiError: ApiError? = null
    var retryCount = 0
    // A negative retry count is clamped to zero, so there is always at least one attempt; for
    // example, retryCount() of 2 gives 3 attempts.
    val maxRetries = config.retryCount.coerceAtLeast(0)
    val maxAttempts = maxRetries + 1

    while (retryCount < maxAttempts) {
        try {
            val resp: ApiResponse<String> = RoomGatewayProtoRepository.fetchResponse()
            result = resp
            if (resp.isSuccess) {
                return result
            } else {
                val code: Int = resp.code
                var message: String = resp.message
                if (config.useLocalErrorMessage) {
                    // The readable text from codeToMsg replaces the message, while originalMessage
                    // below keeps the server's text.
                    message = resp.codeToMsg()
                }
                apiError = ApiError(code, message)
                apiError.originalMessage = resp.message
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the caller's coroutine stops instead of being counted as
            // a failed attempt.
            if (t is CancellationException) throw t
            runAction(StackTracePrinter(t))
            result = fromThrowable(t)
            apiError = result.apiError
        }
        // Backoff waits only when another attempt follows: with 3 attempts it waits after attempts
        // 1 and 2.
        retryCount++
        if (retryCount < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(retryCount).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { error: ApiError ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    result.apiError = apiError
    return result
}
