/*
 * Fetches the country list through RoomGatewayProtoRepository in a bounded retry loop and returns
 * the first successful response at once. If every attempt fails, the last response and its
 * ApiError are carried out of the loop. The error may be dispatched on the main thread, and it is
 * attached to the returned response.
 */
package com.norrira.ludochat.api.repository

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.proto.CountryReply
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * 按 config 重试拉取国家列表；全部失败时返回最后一次的响应并附上错误，
 * autoHandError 为 true 时在主线程分发该错误。
 */
private suspend fun syncPremiseGatewayWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    autoHandError: Boolean,
    version: Long,
): ApiResponse<CountryReply> {
    var lastResponse: ApiResponse<CountryReply> = ApiResponse.empty()
    var failureError: ApiError? = null
    // Negative maxRetries is clamped to zero, so there is always at least one attempt; for
    // example, maxRetries 2 gives 3 attempts.
    val maxAttempts =
        config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until maxAttempts) {
        try {
            val response = RoomGatewayProtoRepository.getCountryList(version)
            if (response.isSuccess) {
                return response
            }
            // The message comes from codeToMsg when useCodeMessage is set, while originalMessage
            // keeps the server's own text.
            failureError =
                ApiError(response.code, if (config.useLocalErrorMessage) response.codeToMsg() else response.message)
                    .also { error ->
                        error.originalMessage = response.message
                    }
            lastResponse = response
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being treated as a
            // network failure and retried.
            if (t is CancellationException) throw t
            logError { "syncPremiseGateway failed: $t" }
            lastResponse = fromThrowable(t)
            failureError = lastResponse.apiError
        }
        // No delay follows the final attempt, and delays are numbered from 1, so the wait after
        // attempt 0 uses retryDelayMillis(1).
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        // Copied into a val so the lambda reads a fixed value; a null error dispatches nothing.
        val error = failureError
        withContext(
            Dispatchers.Main.immediate,
        ) {
            error?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The error is attached even when it was already dispatched, so callers can inspect it either
    // way.
    lastResponse.apiError = failureError
    return lastResponse
}
