/*
 * Buys a room theme through the gateway repository, retrying failed or throwing calls with
 * optional backoff between attempts. A success returns at once; otherwise the last attempt's error
 * may be dispatched to the listener on the main thread and is attached to the returned result.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.BuyResultModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun syncBuyRoomTheme(
    config: FetchPolicy,
    errorListener: DelegatingErrorListener,
    autoHandError: Boolean,
    shopId: Int,
    useDiscount: Int,
    useRoyalDiscount: Int,
    roomId: Long,
    couponId: Int?,
): ApiResponse<BuyResultModel> {
    var result = ApiResponse.empty<BuyResultModel>()
    var error: ApiError? = null
    // A negative retryCount still allows one attempt; retryCount 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { attempt ->
        try {
            result = RoomGatewayProtoRepository.buyRoomTheme(
                shopId = shopId,
                useDiscount = useDiscount,
                useRoyalDiscount = useRoyalDiscount,
                roomId = roomId,
                couponId = couponId,
            )
            // Returning here skips error dispatch and leaves apiError untouched.
            if (result.isSuccess) return result
            error = ApiError(
                result.code,
                if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            ).apply {
                originalMessage = result.message
            }
        } catch (e: Throwable) {
            // Rethrown so coroutine cancellation stops the loop instead of counting as a failed
            // attempt.
            if (e is CancellationException) throw e
            runInRelease(StackTracePrinter(e))
            result = fromThrowable(e)
            error = result.apiError
        }
        // No wait after the final attempt; the delay index is 1-based.
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(error, errorListener)
        }
    }
    // Only the last attempt's error is kept.
    result.apiError = error
    return result
}
