/*
 * Fetches one page of gateway rooms, retrying up to the configured count and returning the first
 * successful response at once. Each failed attempt, whether a non-success response or a caught
 * exception, overwrites the kept result and error, so the last failure wins. When attempts run
 * out, the error can be dispatched on the main thread before it is attached to the returned
 * response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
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
 * 按配置重试请求网关房间列表，失败时可在主线程统一处理错误
 */
internal suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    pageIndex: Int,
    region: Int,
    countryId: Int,
): ApiResponse<List<RoomInfoModel>> {
    // A negative count becomes 0, so there is always at least one attempt; a count of 2 gives
    // three attempts.
    val maxRetry = config.retryCount.coerceAtLeast(0)
    var attempt = 0
    var result: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    var error: ApiError? = null

    while (attempt <= maxRetry) {
        try {
            val coroutineResult = RoomGatewayProtoRepository.popularRoomList(pageIndex, region, countryId)
            result = coroutineResult
            if (coroutineResult.isSuccess) {
                return coroutineResult
            } else {
                error = ApiError(
                    code = coroutineResult.code,
                    message = if (config.useLocalErrorMessage) coroutineResult.codeToMsg() else coroutineResult.message
                )
                error.originalMessage = coroutineResult.message
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being counted as a failed
            // attempt.
            if (throwable is CancellationException) throw throwable
            logError { "syncPremiseGateway: ${throwable.message}" }
            val errResult = fromThrowable<List<RoomInfoModel>>(throwable)
            result = errResult
            error = errResult.apiError
        }

        // Delays happen only between attempts: with maxRetry 2, the loop waits retryDelay(1) and
        // retryDelay(2), but not after the third attempt.
        attempt++
        if (attempt <= maxRetry && config.useBackoff) {
            val delayMs = retryDelayMillis(attempt)
            delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            error?.let { err ->
                ApiErrorDispatcher.Instance.handler.handle(err, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // Success returns earlier, so this only labels the last failed result.
    result.apiError = error
    return result
}
