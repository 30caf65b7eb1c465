/*
 * Fetches the shop config from the room gateway repository and retries failed or throwing attempts
 * up to the configured count. A successful result is returned at once. Each failure records an
 * ApiError from the last response or exception, and cancellation is rethrown. Once every attempt
 * has failed, the last error is optionally dispatched on the main thread and attached to the
 * response.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.InitShopConfigReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 带重试的商城配置拉取
 */
suspend fun fetchShopConfigWithRetry(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandleError: Boolean,
    version: Long,
    versionTime: Long
): ApiResponse<InitShopConfigReply> {
    var currentResult = ApiResponse.empty<InitShopConfigReply>()
    var error: ApiError? = null
    // Attempts are the retries plus one, and a negative count is clamped to zero. So retryCount -2
    // gives one attempt and 3 gives four.
    val total = config.retryCount.coerceAtLeast(0) + 1
    for (i in 0..<total) {
        try {
            currentResult =RoomGatewayProtoRepository.fetchShopConfig(version, versionTime)
            if (currentResult.isSuccess) {
                return currentResult
            }
            // The title comes either from the code-to-message mapping or from the raw server
            // message.
            val title = if (config.useLocalErrorMessage) {
                currentResult.codeToMsg()
            } else {
                currentResult.message
            }
            error = ApiError(currentResult.code, title)
            // The raw message is kept even when the title was mapped from the code.
            error.originalMessage = currentResult.message
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being turned into
            // an error response and retried.
            if (e is CancellationException) {
                throw e
            }
            logError { e }
            currentResult = fromThrowable(e)
            error = currentResult.apiError
        }
        val nextAttempt = i + 1
        // canRetry only gates the back-off delay; the loop still runs every attempt
        if (nextAttempt < total && config.useBackoff) {
            // The wait grows with the attempt index, and none follows the final attempt.
            delay(retryDelayMillis(nextAttempt).milliseconds)
        }
    }
    if (autoHandleError) {
        // Handing the error to the dispatcher runs on the main dispatcher, and only when the
        // caller asked for automatic handling.
        withContext(Dispatchers.Main.immediate) {
            error?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorHandler)
            }
        }
    }
    // The returned failure carries the last attempt's error, whether or not it was dispatched.
    currentResult.apiError = error
    return currentResult as ApiResponse<InitShopConfigReply>
}
