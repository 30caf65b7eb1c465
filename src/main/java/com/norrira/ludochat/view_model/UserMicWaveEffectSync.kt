/*
 * Requests the mic-sit effect type from the room gateway, retrying on failure, and returns the
 * first successful response at once. Each failed attempt replaces the kept response and ApiError.
 * After the last attempt, that error can go to the shared dispatcher on the main thread, and it is
 * then attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.proto.RoomCenterIntDefReply
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

/**
 * 请求 premise gateway，失败时按配置重试，并可在主线程统一处理错误。
 */
suspend fun syncPremiseGateway(
    config: FetchPolicy = FetchPolicy.RetryCountPolicy(),
    gatewayErrorIgnoreInternalHandle: ApiErrorListener = DelegatingErrorListener(null),
    autoHandError: Boolean = true
): ApiResponse<RoomCenterIntDefReply> {
    var lastResponse: ApiResponse<RoomCenterIntDefReply> = ApiResponse.empty()
    var apiError: ApiError? =
        null

    // A negative retryCount counts as zero, so at least one request is always made; retryCount 2
    // gives 3 attempts.
    val attempts = (config.retryCount).coerceAtLeast(0) + 1
    var retries = 0

    while (retries < attempts) {
        try {
            val result = RoomGatewayProtoRepository.getUserMicWaveEffect()
            lastResponse = result
            if (result.isSuccess) {
                return result
            }
            val message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            apiError = ApiError(result.code, message).apply {
                originalMessage = result.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being turned into an
            // error response and retried.
            if (e is CancellationException) throw e
            logError { e }
            val error = fromThrowable<RoomCenterIntDefReply>(e)
            lastResponse = error
            apiError = error.apiError
        }
        // The count is raised before the delay check, so no wait follows the final attempt, and
        // each wait length is based on the retries done so far.
        retries++
        if (retries < attempts && config.useBackoff) {
            delay(retryDelayMillis(retries).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The last attempt's error is attached even when autoHandError is false, so callers can handle
    // it themselves.
    lastResponse.apiError = apiError
    return lastResponse
}
