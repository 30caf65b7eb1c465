/*
 * Fetches the user's country code from the room gateway repository, retrying a bounded number of
 * times and returning the first successful response at once. Each failure, whether a non-success
 * code or a thrown exception, replaces the remembered response and ApiError. Optional backoff
 * pauses separate attempts. Once all attempts fail, the last error can be dispatched on the main
 * thread before being attached to the returned response.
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
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncRoomLockGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<String> {
    var lastResponse: ApiResponse<String> = ApiResponse.empty()
    var lastError:    ApiError?     = null
    // A negative retryCount is clamped to zero, so at least one attempt runs; retryCount 2 gives 3
    // attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(attempts) { attempt ->
        try {
            val response = RoomGatewayProtoRepository.getUserCountryCode()
            lastResponse = response

            // This returns from the whole function, so a success skips error dispatch and the
            // apiError assignment below.
            if (response.isSuccess) return response

            // 将业务错误码转换为 ApiError 对象，供重试结束后统一分发
            lastError = ApiError(
                code    = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg()
                          else response.message
            ).also { it.originalMessage = response.message }

        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of counting as a
            // failed attempt.
            if (e is CancellationException) throw e

            // 打印异常堆栈
            runInRelease(StackTracePrinter(e))

            val capturedError = fromThrowable<String>(e)
            lastResponse = capturedError
            lastError = capturedError.apiError
        }

        // 非最后一次且策略允许，延迟后重试
        if (attempt < attempts - 1 && config.useBackoff) {
            // Backoff indexes start at 1, and no delay follows the final attempt.
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // The returned response carries the same error that was dispatched above.
    lastResponse.apiError = lastError
    return lastResponse
}
