/*
 * Buys a room theme through the gateway, retrying failures. Each attempt returns at once on
 * success, or records an ApiError from the response or from a caught exception, and may wait a
 * back-off delay before the next attempt. After the last failure, the error may be dispatched on
 * the main thread and is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.BuyResultModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.ext_fun.runOnMain

internal suspend fun syncBuyTheme(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    shopId: Int,
    useDiscount: Int,
    useRoyalDiscount: Int,
    roomId: Long,
    couponId: Int?
): ApiResponse<BuyResultModel> {
    // At least one attempt always runs, even with a negative retry count; a retryCount of 2 gives
    // 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    var result: ApiResponse<BuyResultModel> = ApiResponse.empty()
    var lastError: ApiError? = null

    repeat(totalAttempts) { index ->
        try {
            result = RoomGatewayProtoRepository.buyRoomTheme(shopId, useDiscount, useRoyalDiscount, roomId, couponId)
            if (result.isSuccess) return result
            // Whichever message is chosen, the raw server message is kept as originalMessage.
            val msg = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            lastError = ApiError(result.code, msg).also { it.originalMessage = result.message }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than retrying.
            if (t is CancellationException) throw t
            runOnMain { t.printStackTrace() }
            result = fromThrowable(t)
            lastError = result.apiError
        }

        val isLast = index >= totalAttempts - 1
        if (isLast) return@repeat
        // Without this flag the next attempt starts immediately, without a back-off delay
        if (!config.useBackoff) return@repeat
        // The delay index is 1 after the first failure.
        delay(retryDelayMillis(index + 1).milliseconds)
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The last recorded error replaces any error the response carried.
    result.apiError = lastError
    return result
}
