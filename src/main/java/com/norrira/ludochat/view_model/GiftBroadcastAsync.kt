/*
 * Fetches the gift broadcast list over the gateway: it waits up to ten seconds for the gateway
 * login state and picks a path from that state. An authenticated or pending-cancelled state
 * returns a loading response, and a null state returns a timeout. A failed login that is not a
 * cancellation returns its own error. A retry state, or a failure caused by cancellation, first
 * refreshes the gateway if no account exists, then makes up to two forced-refresh calls and
 * refreshes again between them.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.proto.GiftBroadcastListReply
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeoutOrNull

suspend fun giftBroadcastAsync(): ApiResponse<GiftBroadcastListReply> {
    // One options instance is created before the wait and reused by every attempt in whichever
    // branch runs.
    val options = FetchPolicy.RetryCountPolicy()

    // Wait up to 10 seconds for the gateway login to settle; null means it timed out
    val state = withTimeoutOrNull(10_000L.toDuration(DurationUnit.MILLISECONDS)) {
        gatewayCompleteState()
    }

    when (state) {
        is GatewayLoginOperate.LoadingState,
        GatewayLoginOperate.IdleState -> return ApiResponse.empty()

        is GatewayLoginOperate.SuccessState -> {
            // With no current account the gateway is refreshed first. A failed refresh returns its
            // code, message and apiError with a null body, and no request is sent.
            if (AccountManager.getGatewayLoginModel() == null) {
                val r = GatewayLoginOperate.refreshGatewayLogin()
                if (!r.isSuccess) {
                    return ApiResponse<GiftBroadcastListReply>(r.code, r.message, null).also { it.apiError = r.apiError }
                }
            }

            var last = ApiResponse.empty<GiftBroadcastListReply>()

            // Up to two attempts, refreshing the gateway between them
            repeat(2) { idx ->
                last = syncPremiseGateway(
                    config = options,
                    specialHandler = DelegatingErrorListener(null),
                    autoHandError = true
                ) {
                    RoomGatewayProtoRepository.giftBroadcastList()
                }

                // Any result that shouldRetry rejects ends the loop at once and is returned as is.
                if (!needsGatewayRetry(last)) {
                    return last
                }

                // idx runs 0 then 1. When idx is 1, the second result is returned, so the refresh
                // below runs only between the two attempts.
                if (idx + 1 == 2) {
                    return last
                }

                // The refresh result is ignored, and the second attempt runs either way.
                GatewayLoginOperate.refreshGatewayLogin()
            }

            return last
        }

        is GatewayLoginOperate.ErrorState -> {
            val err = state.errorResponse
            // Only a cancellation falls through to the retry path below. Any other login error is
            // copied into a response with a null body.
            if (!err.isCancellationException) {
                return ApiResponse<GiftBroadcastListReply>(err.code, err.message, null).also { it.apiError = err.apiError }
            }

            if (AccountManager.getGatewayLoginModel() == null) {
                val r = GatewayLoginOperate.refreshGatewayLogin()
                if (!r.isSuccess) {
                    return ApiResponse<GiftBroadcastListReply>(r.code, r.message, null).also { it.apiError = r.apiError }
                }
            }

            // From here the steps match the LoginRetry branch.
            var last = ApiResponse.empty<GiftBroadcastListReply>()

            // Up to two attempts, refreshing the gateway between them
            repeat(2) { idx ->
                last = syncPremiseGateway(
                    config = options,
                    specialHandler = DelegatingErrorListener(null),
                    autoHandError = true
                ) {
                    RoomGatewayProtoRepository.giftBroadcastList()
                }

                if (!needsGatewayRetry(last)) {
                    return last
                }

                if (idx + 1 == 2) {
                    return last
                }

                GatewayLoginOperate.refreshGatewayLogin()
            }

            return last
        }

        // A null state, as when the ten-second wait expires, maps to a timeout response.
        null -> return ApiResponse.timeout()
    }
}
