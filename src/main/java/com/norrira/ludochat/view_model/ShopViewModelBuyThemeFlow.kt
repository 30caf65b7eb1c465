/*
 * Builds a cold flow that emits one ApiResponse for buying a room theme. It waits up to ten
 * seconds for the gateway login state and stops early on states other than success, then makes
 * sure a gateway login model exists. Only then does it call buyRoomTheme through
 * syncPremiseGateway, refreshing the login and calling again on a client error. Both calls share
 * one retry policy and one error listener.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.BuyResultModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal fun shopViewModelBuyThemeFlow(
    shopId: Int,
    useDiscount: Int,
    useRoyalDiscount: Int,
    roomId: Long,
    couponId: Int?,
): Flow<ApiResponse<BuyResultModel>> {
    return flow {
        val failPolicy = FetchPolicy.RetryCountPolicy()
        // A timeout yields null here, which is answered with ApiResponse.unknown().
        val gatewayStateSnapshot = withTimeoutOrNull(10_000L.toDuration(DurationUnit.MILLISECONDS)) { gatewayCompleteState() }
        // A non-null value ends the flow with that response; null means go on to the purchase.
        val earlyResponse: ApiResponse<BuyResultModel>? = when (gatewayStateSnapshot) {
            is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> ApiResponse.empty()
            is GatewayLoginOperate.SuccessState -> null
            is GatewayLoginOperate.ErrorState -> {
                // A cancellation error is not reported and lets the purchase go ahead.
                if (!gatewayStateSnapshot.errorResponse.isCancellationException()) {
                    ApiResponse<BuyResultModel>(gatewayStateSnapshot.errorResponse.code, gatewayStateSnapshot.errorResponse.message, null).apply {
                        apiError = gatewayStateSnapshot.errorResponse.apiError
                    }
                } else {
                    null
                }
            }
            null -> ApiResponse.unknown()
        }
        if (earlyResponse != null) {
            emit(earlyResponse)
            return@flow
        }
        if (AccountManager.getGatewayLoginModel() == null) {
            val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
            // A failed refresh is passed on with its code, message and apiError.
            if (!loginResponse.isSuccess()) {
                emit(ApiResponse<BuyResultModel>(loginResponse.code, loginResponse.message, null).apply {
                    apiError = loginResponse.apiError
                })
                return@flow
            }
        }
        val errorListener = DelegatingErrorListener(null)
        var attempt = 0
        var result = syncPremiseGateway(failPolicy, errorListener, true) {
            RoomGatewayProtoRepository.buyRoomTheme(shopId, useDiscount, useRoyalDiscount, roomId, couponId)
        }
        // On a client error, log in to the gateway again and retry once.
        while (result.isClientError()) {
            // Trace: the first client error sets attempt to 1, refreshes the login and calls
            // again; a second one sets attempt to 2 and breaks with no refresh, so buyRoomTheme
            // runs at most twice.
            attempt++
            if (attempt != 2) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
            if (attempt >= 2) break
            result = syncPremiseGateway(failPolicy, errorListener, true) {
                RoomGatewayProtoRepository.buyRoomTheme(shopId, useDiscount, useRoyalDiscount, roomId, couponId)
            }
        }
        // The last result is emitted even if it is still a client error.
        emit(result)
    }
}
