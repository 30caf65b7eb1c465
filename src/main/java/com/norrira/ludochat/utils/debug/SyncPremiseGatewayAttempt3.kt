/*
 * Runs the room-theme gateway request in a retry loop. The loop stops at the first success, and a
 * success goes back to the caller unchanged. Every failed attempt overwrites the saved error,
 * whether it came from the response code and message or from a caught exception. Once attempts are
 * exhausted, the error is optionally handled by syncPremiseGatewayErrorHandler3 on the main thread
 * and then stored on the last response.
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

internal suspend fun syncPremiseGatewayAttempt3(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<List<RoomThemeTotalModel>> {
    var response = ApiResponse.empty<List<RoomThemeTotalModel>>()
    var apiError: ApiError? = null

    // Adding one to the clamped retry count makes the first try separate from the retries. For
    // example, maxRetries -1 still gives one attempt.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until attempts) {
        try {
            response = RoomGatewayProtoRepository
                .getThemeList(1)

            // Successful responses are returned as they are; this function does not touch their
            // apiError.
            if (response.isSuccess) {
                return response
            }

            // 保存最后一个错误
            val mappedMessage =
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            // The saved message depends on the mapCodeToMessage setting, while originalMessage
            // always keeps the raw response message.
            apiError =
                ApiError(response.code, mappedMessage).apply {
                    originalMessage = response.message // 保留原始消息
                }
        } catch (ex: Throwable) {
            // Rethrowing cancellation keeps structured concurrency working instead of treating it
            // as a network failure.
            if (ex is CancellationException) throw ex
            logError { ex.toString() }

            response = fromThrowable(ex)
            apiError = response.apiError
        }

        // 如果不是最后一次尝试，且启用延迟，则等待
        if (attempt < attempts - 1 && config.useBackoff) {
            // The pause grows with the attempt number given to retryDelayMillis, and it is skipped
            // entirely when retry delay is disabled.
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    // 最终错误处理
    if (autoHandError) {
        // The dispatcher call is made on the main thread, and it happens before the response is
        // given its error.
        withContext(Dispatchers.Main.immediate) {
            syncPremiseGatewayErrorHandler3(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // The last saved error is copied onto the returned response.
    response.apiError = apiError
    return response
}
