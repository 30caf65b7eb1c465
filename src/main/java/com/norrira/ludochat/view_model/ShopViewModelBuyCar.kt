/*
 * Buys a shop car for shopId and posts the outcome to result as an ApiResponse. It first waits for
 * the gateway login state and stops, posting an empty or error response, when login is not usable.
 * When no stored login model exists, it refreshes the login before buying. It then sends
 * buyRoomCar through syncPremiseGateway, repeats the request after a client error with a login
 * refresh in between, and posts the last response.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.BuyResultModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun shopViewModelBuyCar(
    result: MutableLiveData<ApiResponse<BuyResultModel>>,
    shopId: Int,
) {
    val gatewaySyncRequestModel = FetchPolicy.RetryCountPolicy()
    val retryLoginOnFailure = false
    val isUseRandomTime = true
    val waitMaxCount = 2
    val delegatingErrorListener = DelegatingErrorListener(null)

    // 最多等待 10 秒获取网关登录状态，超时则为 null
    when (val state = withTimeoutOrNull(10000L.milliseconds) { gatewayCompleteState() }) {
        is GatewayLoginOperate.LoadingState,
        GatewayLoginOperate.IdleState,
        -> {
            // Loading or idle login means the purchase is not attempted, and observers get an
            // empty response instead.
            result.value = ApiResponse.empty()
            return
        }

        is GatewayLoginOperate.SuccessState -> {
            // A success state alone is not enough: without a stored login model the login is
            // refreshed, and a failed refresh is posted with its code, message and apiError but no
            // data.
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginResp = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginResp.isSuccess()) {
                    result.value = ApiResponse<BuyResultModel>(loginResp.code, loginResp.message, null)
                        .also { it.apiError = loginResp.apiError }
                    return
                }
            }
        }

        is GatewayLoginOperate.ErrorState -> {
            if (!retryLoginOnFailure) {
                val loginResp = state.errorResponse
                // Only a cancelled login goes on toward the purchase; any other login error is
                // passed through to result unchanged.
                if (!loginResp.isCancellationException()) {
                    result.value = ApiResponse<BuyResultModel>(loginResp.code, loginResp.message, null)
                        .also { it.apiError = loginResp.apiError }
                    return
                }
            }
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginAgain = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginAgain.isSuccess()) {
                    result.value = ApiResponse<BuyResultModel>(loginAgain.code, loginAgain.message, null)
                        .also { it.apiError = loginAgain.apiError }
                    return
                }
            }
        }

        null -> {
            if (!retryLoginOnFailure) {
                // With retryLoginOnFailure false, a timed-out wait ends like the loading case,
                // with an empty response.
                result.value = ApiResponse.empty()
                return
            }
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginResp = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginResp.isSuccess()) {
                    result.value = ApiResponse<BuyResultModel>(loginResp.code, loginResp.message, null)
                        .also { it.apiError = loginResp.apiError }
                    return
                }
            }
        }
    }

    var response = syncPremiseGateway(
        gatewaySyncRequestModel,
        delegatingErrorListener,
        isUseRandomTime,
    ) {
        RoomGatewayProtoRepository.buyRoomCar(shopId)
    }
    // 客户端错误时重新登录后重试，最多请求 waitMaxCount 次
    var waitCount = 0
    // With waitMaxCount 2, the first client error sets waitCount to 1, refreshes the login and
    // sends again. A second client error sets it to 2, skips the refresh and breaks. So at most
    // two requests and one refresh happen.
    while (response.isClientError()) {
        waitCount++
        if (waitCount != waitMaxCount) {
            GatewayLoginOperate.refreshGatewayLogin()
        }
        if (waitCount >= waitMaxCount) {
            break
        }
        response = syncPremiseGateway(
            gatewaySyncRequestModel,
            delegatingErrorListener,
            isUseRandomTime,
        ) {
            RoomGatewayProtoRepository.buyRoomCar(shopId)
        }
    }
    // The last response is posted even if it is still a client error, and setting value directly
    // requires the main thread.
    result.value = response
}
