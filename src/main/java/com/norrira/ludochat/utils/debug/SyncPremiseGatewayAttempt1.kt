/*
 * Fetches room themes from the gateway repository and retries a bounded number of times. It
 * returns the first successful response at once. Each failure replaces one saved last error,
 * whether the failure is a non-success response or a thrown exception. After the loop, that error
 * can be sent to syncPremiseGatewayErrorHandler1 on the main thread, and it is attached to the
 * final response that is returned.
 */
package com.norrira.ludochat.utils.debug

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomThemeTotalModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun syncPremiseGatewayAttempt1(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<List<RoomThemeTotalModel>> {
    var response = ApiResponse.empty<List<RoomThemeTotalModel>>()
    var apiError: ApiError? = null

    // A negative retry count is clamped to zero, so at least one attempt is always made. For
    // example, maxRetries 2 gives three attempts: 0, 1 and 2.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until attempts) {
        try {
            response = RoomGatewayProtoRepository
                .getThemeList(1)

            // A success returns straight away, so neither the error dispatch nor the apiError
            // assignment below runs.
            if (response.isSuccess) {
                return response
            }

            // 保存最后一个错误
            val mappedMessage =
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            apiError =
                ApiError(response.code, mappedMessage).apply {
                    originalMessage = response.message // 保留原始消息
                }
        } catch (ex: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being counted as a failed
            // attempt and retried.
            if (ex is CancellationException) throw ex
            logError { ex.toString() }

            // The exception is turned into a response, so after the loop the function always holds
            // the latest failure.
            response = fromThrowable(ex)
            apiError = response.apiError
        }

        // 如果不是最后一次尝试，且启用延迟，则等待
        if (attempt < attempts - 1 && config.useBackoff) {
            // The wait uses the 1-based number of the attempt just finished. The last attempt has
            // no wait after it, so three attempts wait only after attempts 0 and 1.
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    // 最终错误处理
    if (autoHandError) {
        // With Dispatchers.Main.immediate there is no extra dispatch when the caller is already on
        // the main thread.
        withContext(Dispatchers.Main.immediate) {
            syncPremiseGatewayErrorHandler1(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // The last recorded error overwrites whatever error the returned response already carried.
    response.apiError = apiError
    return response
}
