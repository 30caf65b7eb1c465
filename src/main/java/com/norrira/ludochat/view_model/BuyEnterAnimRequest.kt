/*
 * Buys a room special item through the gateway repository, retrying under a FetchPolicy. Each
 * attempt either returns a successful reply at once or records an ApiError, and the final failed
 * response carries that error, optionally dispatched first.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.BuyINRoomSpecialByUserIdReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.ext_fun.logError

private suspend fun buyEnterAnimRequest(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener,
    autoHandleError: Boolean,
    shopId: Int,
    useBirthdayDiscount: Int,
    useRoyalDiscount: Int,
    couponId: Int?
): ApiResponse<BuyINRoomSpecialByUserIdReply> {
    var resp = ApiResponse.empty<BuyINRoomSpecialByUserIdReply>()
    var err: ApiError? = null
    // A negative maxRetries is clamped, so at least one attempt always runs; maxRetries = 2 gives
    // attempts 0, 1 and 2.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            resp = RoomGatewayProtoRepository.buyInRoomSpecialByUserId(shopId, useBirthdayDiscount,  useRoyalDiscount, couponId)
            if (resp.isSuccess) {
                return resp
            }
            // A non-success reply becomes the pending error, keeping the raw message when the
            // shown message is translated from the code.
            err = ApiError(
                code = resp.code,
                message = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
            ).also { it.originalMessage = resp.message }
        } catch (e: Throwable) {
            // Cancellation must propagate instead of being turned into an error response
            if (e is CancellationException) throw e
            logError { e.message }
            resp = fromThrowable(e)
            err = resp.apiError
        }
        // No delay follows the last attempt; with three attempts, waits use retryDelayMillis(1)
        // and retryDelayMillis(2).
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandleError) {
        // Dispatch happens on the main dispatcher, without a re-dispatch when already there.
        withContext(Dispatchers.Main.immediate) {
            err?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorHandler) }
        }
    }
    // The last attempt's response is returned with the last recorded error attached.
    return resp.apply { apiError = err }
}
