/*
 * Requests the user country code from the gateway up to retryCount plus one times and returns the
 * first successful response immediately. Each failure, whether a non-success response or an
 * exception, replaces the kept result and its ApiError, with an optional backoff pause before the
 * next try. After the last failure, the final error can be sent to the shared dispatcher on the
 * main thread.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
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

/**
 * 按配置重试请求网关，失败且需要时在主线程分发错误
 */
class UserCountryCodeRetry(
    /** 重试配置 */
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
) : suspend () -> ApiResponse<String> {

    override suspend fun invoke(): ApiResponse<String> {

        var result: ApiResponse<String> = ApiResponse.empty()
        var lastError: ApiError? = null

        // A negative retryCount is clamped to zero, so there is always at least one attempt;
        // retryCount 2 gives attempts 0, 1 and 2.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        for (attempt in 0 until maxAttempts) {
            try {
                val response = RoomGatewayProtoRepository.getUserCountryCode()
                if (response.isSuccess) {
                    return response
                }
                result = response

                val displayMessage = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                }

                lastError = ApiError(code = response.code, message = displayMessage).apply {
                    originalMessage = response.message
                }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of being counted as a
                // failed attempt.
                if (throwable is CancellationException) {
                    throw throwable
                }
                runInRelease { throwable.printStackTrace() }
                result = fromThrowable(throwable)
                lastError = result.apiError
            }

            // The pause happens only between attempts, never after the last one; with three
            // attempts, retryDelayMillis is called with 1 and then 2.
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            // When already on the main thread, this runs without re-dispatching; nothing is
            // handled if lastError is null.
            withContext(Dispatchers.Main.immediate) {
                lastError?.let { apiError ->
                    ApiErrorDispatcher.Instance.handler.handle(apiError, gatewayErrorIgnoreInternalHandle)
                }
            }
        }

        // The failed result is returned with the last error attached, replacing any apiError it
        // already had.
        return result.also { it.apiError = lastError }
    }
}
