/*
 * Fetches upgrade information for a room from the gateway repository, retrying failed or throwing
 * calls up to the configured count, with optional backoff between tries. A success returns at
 * once; otherwise the last attempt's error is optionally dispatched on the main thread and
 * attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.UpgradeRoomModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 请求升级房间信息
 */
suspend fun requestUpgradeRoomInfo(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long
): ApiResponse<UpgradeRoomModel> {
    var apiError: ApiError? = null
    var result = ApiResponse.empty<UpgradeRoomModel>()
    // Negative retry counts clamp to zero, so there is always at least one call; for example,
    // maxRetries 2 gives 3 attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(attempts) { attempt ->
        try {
            result = RoomGatewayProtoRepository.getUpgradeRoomInfo(roomId)
            if (result.isSuccess) {
                return result
            }
            val errorCode = result.code
            val errorMsg = if (config.useLocalErrorMessage)
                result.codeToMsg() else result.message
            apiError = ApiError(errorCode, errorMsg).also { errorBean ->
                errorBean.originalMessage = result.message
            }
        } catch (tr: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of retrying.
            if (tr is CancellationException) throw tr
            logError { tr.toString() }
            result = fromThrowable(tr)
            apiError = result.apiError
        }
        // There is no delay after the final attempt; with 3 attempts, waits follow attempts 0 and
        // 1 only.
        if (attempt + 1 >= attempts) return@repeat
        if (config.useBackoff) delay(
            retryDelayMillis(
                attempt + 1
            ).toDuration(DurationUnit.MILLISECONDS)
        )
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(apiError, gatewayErrorHandler)
        }
    }

    // Only failure paths reach here, so apiError holds the last attempt's error.
    result.apiError = apiError
    return result
}
