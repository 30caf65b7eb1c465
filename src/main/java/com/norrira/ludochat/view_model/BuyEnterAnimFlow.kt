/*
 * Performs a purchase through the gateway and emits exactly one ApiResponse to the flow collector.
 * buyEnterAnimFlow waits at most ten seconds for the gateway login state, then
 * buyEnterAnimResponse turns that state into a result: pending, timeout, a copied failure, or a
 * sent request. Before a request is sent, a missing current user forces a login, and a failed
 * login ends the call with that failure. retryPremiseGateway then repeats the request after a
 * fresh login while the response stays retryable.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.BuyINRoomSpecialByUserIdReply
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.FlowCollector
import com.norrira.ludochat.network.gatewayCompleteState

/**
 * Bounds only the wait for the gateway login state, not the purchase request itself.
 */
private const val BUY_ENTER_ANIM_TIMEOUT_MS = 10_000L
/**
 * Counts all request calls, including the first one.
 */
private const val MAX_USER_BUY_ENTER_ANIM_ATTEMPTS = 2

/**
 * Waits for the gateway login state, then performs the purchase and emits the single result.
 */
internal suspend fun FlowCollector<ApiResponse<BuyINRoomSpecialByUserIdReply>>.buyEnterAnimFlow(
    shopId: Int,
    useBirthdayDiscount: Int,
    useRoyalDiscount: Int,
    couponId: Int?,
) {
    // Yields null when no state arrives within the timeout, which later maps to a timeout
    // response.
    val initialState = withTimeoutOrNull(BUY_ENTER_ANIM_TIMEOUT_MS.milliseconds) {
        gatewayCompleteState()
    }

    // Whatever branch is taken, the collector receives a single value and the flow ends.
    val response = buyEnterAnimResponse(initialState, shopId, useBirthdayDiscount, useRoyalDiscount, couponId)
    emit(response)
}

private suspend fun buyEnterAnimResponse(
    initialState: GatewayLoginOperate.GatewayState?,
    shopId: Int,
    useBirthdayDiscount: Int,
    useRoyalDiscount: Int,
    couponId: Int?,
): ApiResponse<BuyINRoomSpecialByUserIdReply> {
    // Created once, so every attempt inside the retry loop shares the same options object.
    val syncOptions = FetchPolicy.RetryCountPolicy()
    // Authenticated and pending-cancelled states return pending without sending any request.
    return when (initialState) {
        is GatewayLoginOperate.LoadingState,
        GatewayLoginOperate.IdleState,
        -> ApiResponse.Companion.empty()
        is GatewayLoginOperate.SuccessState -> {
            // A login is forced only when no user is present; on failure its code, message and
            // apiError become the response and no request is sent.
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginResult = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginResult.isSuccess) {
                    return ApiResponse<BuyINRoomSpecialByUserIdReply>(loginResult.code, loginResult.message, null)
                        .apply { apiError = loginResult.apiError }
                }
            }
            retryPremiseGateway {
                BuyEnterAnimGatewayCall(
                    config = syncOptions,
                    gatewayErrorIgnoreInternalHandle = DelegatingErrorListener(null),
                    autoHandError = true,
                    shopId = shopId,
                    useBirthdayDiscount = useBirthdayDiscount,
                    useRoyalDiscount = useRoyalDiscount,
                    couponId = couponId,
                ).invoke()
            }
        }
        is GatewayLoginOperate.ErrorState -> {
            val failedResponse = initialState.errorResponse
            // Cancellation failures are handled like LoginRetry, while any other failure is
            // returned unchanged.
            if (failedResponse.isCancellationException) {
                if (AccountManager.getGatewayLoginModel() == null) {
                    val loginResult = GatewayLoginOperate.refreshGatewayLogin()
                    if (!loginResult.isSuccess) {
                        return ApiResponse<BuyINRoomSpecialByUserIdReply>(loginResult.code, loginResult.message, null)
                            .apply { apiError = loginResult.apiError }
                    }
                }
                retryPremiseGateway {
                    BuyEnterAnimGatewayCall(
                        config = syncOptions,
                        gatewayErrorIgnoreInternalHandle = DelegatingErrorListener(null),
                        autoHandError = true,
                        shopId = shopId,
                        useBirthdayDiscount = useBirthdayDiscount,
                        useRoyalDiscount = useRoyalDiscount,
                        couponId = couponId,
                    ).invoke()
                }
            } else {
                // Copies the stored failure's code, message and apiError into a reply-typed
                // response with no body.
                ApiResponse<BuyINRoomSpecialByUserIdReply>(failedResponse.code, failedResponse.message, null)
                    .apply { apiError = failedResponse.apiError }
            }
        }
        // The gateway state did not settle before the timeout.
        null -> ApiResponse.Companion.timeout()
    }
}

/**
 * Runs the request and, while the response is retryable, logs in again and repeats it,
 * up to MAX_USER_BUY_ENTER_ANIM_ATTEMPTS calls in total.
 */
private suspend fun retryPremiseGateway(
    request: suspend () -> ApiResponse<BuyINRoomSpecialByUserIdReply>,
): ApiResponse<BuyINRoomSpecialByUserIdReply> {
    var attempt = 0
    var response = request()
    // With a limit of 2, the first call runs, ++attempt makes 1 < 2 so one retry happens, then 2 <
    // 2 stops the loop.
    while (needsGatewayRetry(response) && ++attempt < MAX_USER_BUY_ENTER_ANIM_ATTEMPTS) {
        if (attempt != MAX_USER_BUY_ENTER_ANIM_ATTEMPTS) {
            GatewayLoginOperate.refreshGatewayLogin()
        }
        // The last response is returned even if it is still retryable.
        response = request()
    }
    return response
}
