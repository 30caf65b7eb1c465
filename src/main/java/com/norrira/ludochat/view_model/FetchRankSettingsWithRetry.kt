/*
 * Requests a room's general settings from the gateway and retries both failed responses and thrown
 * errors until one succeeds or the attempts run out. Each failed attempt overwrites the last
 * response and last error, so only the final failure is kept. Waits between attempts are optional.
 * After all attempts fail, that error is shown to the user at most once, and it is attached to the
 * response that is returned.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInDebug
import com.norrira.ludochat.model.GeneralSettingDataModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 带重试的 Gateway 请求封装
 */
suspend fun fetchRankSettingsWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long
): ApiResponse<GeneralSettingDataModel> {
    var lastResponse: ApiResponse<GeneralSettingDataModel> = ApiResponse.empty()
    var lastApiError: ApiError? = null

    // A negative retry count is treated as zero, so at least one request is always made.
    val maxRetries = config.retryCount.coerceAtLeast(0)

    repeat(maxRetries + 1) { attempt ->
        try {
            val response = RoomGatewayProtoRepository.getRoomGeneralSettings(
                0,
                roomId
            )

            lastResponse = response

            if (response.isSuccess()) {
                // Returning here exits the whole function from the inline repeat, so a success
                // skips the error dispatch below.
                return response
            } else {
                // 业务错误
                lastApiError = ApiError(
                    response.code,
                    if (config.useLocalErrorMessage) {
                        response.codeToMsg()
                    } else {
                        response.message
                    }
                ).apply {
                    originalMessage = response.message
                }
                // 继续重试
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being turned into an
            // error response and retried.
            if (throwable is CancellationException) throw throwable

            runInDebug { throwable.printStackTrace() }

            lastResponse = fromThrowable(throwable)
            lastApiError = lastResponse.apiError
        }
        // 还有下一次尝试时，按配置等待后再重试
        if (attempt < maxRetries && config.useBackoff) {
            // Retries are numbered from 1, so with a retry count of 2 the waits use 1 and 2, and
            // there is no wait after the final attempt.
            val delayMs = retryDelayMillis(attempt + 1)
            delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    // 统一弹错误提示（只弹一次）
    if (autoHandError) {
        // Dispatch runs on the main thread, and only the error from the final attempt is shown.
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // Makes the returned response carry the final attempt's error, whether it came from a failed
    // response or a thrown exception.
    lastResponse.apiError = lastApiError

    return lastResponse
}
