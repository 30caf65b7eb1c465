/*
 * Fetches the country list for the given version from the gateway, retrying up to maxRetries extra
 * times with an optional pause between attempts. A success returns at once. Otherwise the last
 * response is returned carrying the last error, after optional error handling on the main thread.
 */
package com.norrira.ludochat.api.repository

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.proto.CountryReply
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.ext_fun.logError

class RoomCountryListRequestFromServer(
    private val version: Long,
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean
) {
    /**
     * 协程方式请求国家列表
     * 挂起函数，在当前协程中执行
     */
    suspend operator fun invoke(): ApiResponse<CountryReply> {
        // A negative maxRetries is clamped so at least one attempt is made; for example,
        // maxRetries 2 gives 3 attempts.
        val attempts = config.retryCount.coerceAtLeast(0) + 1
        var lastError: ApiError? = null
        var lastResponse: ApiResponse<CountryReply> = ApiResponse.empty()

        repeat(attempts) { index ->
            try {
                lastResponse = itemRequest().also { response ->
                    if (response.isSuccess()) {
                        // A non-local return out of repeat ends all retries on the first success.
                        return response
                    }
                    lastError = ApiError(
                        code = response.code,
                        message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                    ).apply {
                        originalMessage = response.message
                    }
                }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so the coroutine stops rather than counting as a failed
                // attempt.
                if (throwable is CancellationException) throw throwable
                logError { throwable.toString() }
                lastResponse = fromThrowable(throwable)
                lastError = lastResponse.apiError
            }

            // No delay follows the final attempt; with 3 attempts only indexes 0 and 1 wait.
            val canRetry = index < attempts - 1
            if (canRetry && config.useBackoff) {
                // Passes the 1-based number of the attempt just made.
                val delayTime = retryDelayMillis(index + 1)
                delay(delayTime)
            }
        }

        if (autoHandError) {
            // 主线程错误处理
            withContext(Dispatchers.Main.immediate) {
                dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
            }
        }
        // The same last error is attached whether or not autoHandError ran the handler.
        lastResponse.apiError = lastError
        return lastResponse
    }

    private suspend fun itemRequest(): ApiResponse<CountryReply> {
        return RoomGatewayProtoRepository.getCountryList(version)
    }
}
