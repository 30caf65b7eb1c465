/*
 * Buys a room lock for a shop through the gateway repository, then retries failed or throwing
 * calls up to the configured count. It can also dispatch the last error on the main thread. Each
 * attempt overwrites the shared response and apiError, so only the last attempt's result comes
 * back.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError as reportAsync
import com.norrira.ludochat.model.BuyLockModel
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
 * 购买房间锁，失败时按配置重试，最后按需分发错误。
 */
suspend fun buyRoomLock(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    shopId: Int,
): ApiResponse<BuyLockModel> {
    var response = ApiResponse.empty<BuyLockModel>()
    var apiError: ApiError? = null
    val maxRetries = config.retryCount
    // A negative retry count still yields one attempt, and maxRetries 2 gives 3 attempts.
    val maxAttempts = maxRetries.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attempt ->
        try {
            response = RoomGatewayProtoRepository.buyRoomLock(shopId)
            // Returning here leaves both the repeat loop and the function, so error dispatch is
            // skipped.
            if (response.isSuccess) return response
            val code = response.code
            val message = if (config.useLocalErrorMessage)
                response.codeToMsg()
            else
                response.message
            apiError = ApiError(code, message).apply {
                originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so it is neither reported nor treated as a failed attempt.
            if (e is CancellationException) throw e
            reportAsync { e.toString() }
            response = fromThrowable(e)
            apiError = response.apiError
        }
        // 还有剩余次数且配置允许时，重试前等待
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            // The delay uses the next attempt number, so the first wait is retryDelayMillis(1),
            // and no wait follows the last attempt.
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError.reportApiError(
                specialHandler = gatewayErrorIgnoreInternalHandle,
            )
        }
    }
    // The last error is attached even when autoHandError is false, so callers can still inspect
    // it.
    response.apiError = apiError
    return response
}
