/*
 * Emits exactly one room-theme ApiResponse for roomId. It waits for the gateway login state and
 * turns loading, idle, timeout and non-cancellation errors straight into the response. Otherwise
 * it makes sure an account exists and picks the success-path or error-path request. That request
 * then runs at most twice on network errors, with a re-login between the two attempts.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomThemeTotalModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

/**
 * [ShopViewModel.getGivingRoomThemeList] 的 flow 收集体。
 */
internal suspend fun FlowCollector<ApiResponse<List<RoomThemeTotalModel>>>.collectGivingRoomThemeList(
    roomId: Long,
) {
    emit(
        run sync@{
            val retryConfig = FetchPolicy.RetryCountPolicy()
            // Waits at most 10,000 ms for the gateway state; a null result means the wait ran out
            // and becomes a timeout response below.
            val gatewayState = withTimeoutOrNull(10000L.milliseconds) { gatewayCompleteState() }
            // Each branch either returns early from the sync block or yields a request lambda, so
            // no request runs until the state checks pass.
            val doRequest: suspend () -> ApiResponse<List<RoomThemeTotalModel>> = when (gatewayState) {
                is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> return@sync ApiResponse.empty()
                is GatewayLoginOperate.SuccessState -> {
                    // With no current account a login is forced first; a failed login is returned
                    // as the result, with its code, message and apiError copied.
                    val currentGatewayAccount = AccountManager.getGatewayLoginModel()
                    if (currentGatewayAccount == null) {
                        val loginResp = GatewayLoginOperate.refreshGatewayLogin()
                        if (!loginResp.isSuccess()) {
                            return@sync ApiResponse<List<RoomThemeTotalModel>>(loginResp.code, loginResp.message, null).also {
                                it.apiError = loginResp.apiError
                            }
                        }
                    }
                    {
                        syncPremiseGateway(retryConfig, DelegatingErrorListener(null), true) {
                            RoomGatewayProtoRepository.getGivingRoomThemeList(roomId)
                        }
                    }
                }
                is GatewayLoginOperate.ErrorState -> {
                    // Only a cancelled gateway attempt falls through to the request; any other
                    // gateway error is returned as the result.
                    if (!gatewayState.errorResponse.isCancellationException) {
                        return@sync ApiResponse<List<RoomThemeTotalModel>>(
                            gatewayState.errorResponse.code,
                            gatewayState.errorResponse.message,
                            null,
                        ).also {
                            it.apiError = gatewayState.errorResponse.apiError
                        }
                    }
                    val currentErrorGatewayAccount = AccountManager.getGatewayLoginModel()
                    if (currentErrorGatewayAccount == null) {
                        val loginResp = GatewayLoginOperate.refreshGatewayLogin()
                        if (!loginResp.isSuccess()) {
                            return@sync ApiResponse<List<RoomThemeTotalModel>>(loginResp.code, loginResp.message, null).also {
                                it.apiError = loginResp.apiError
                            }
                        }
                    }
                    {
                        syncPremiseGateway(retryConfig, DelegatingErrorListener(null), true) {
                            RoomGatewayProtoRepository.getGivingRoomThemeList(roomId)
                        }
                    }
                }
                null -> return@sync ApiResponse.timeout()
            }
            // Example: the first response is a network error, so retryCount becomes 1, login runs
            // and the request repeats. If that also fails, retryCount becomes 2, no login runs and
            // the loop breaks, so at most two requests are made.
            var apiResponse = doRequest()
            var retryCount = 0
            while (needsGatewayRetry(apiResponse)) {
                retryCount++
                if (retryCount != 2) GatewayLoginOperate.refreshGatewayLogin()
                if (retryCount >= 2) break
                apiResponse = doRequest()
            }
            // The last response is emitted even if it is still a network error.
            apiResponse
        },
    )
}
