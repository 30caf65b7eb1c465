/*
 * Emits exactly one banner list into the flow after waiting for the gateway login state and then
 * requesting the list through syncPremiseGateway. Login that is loading, idle, timed out or failed
 * ends early with an empty or error response. Any other state runs the request. The collector
 * receives the response data, or an empty list when there is none.
 */
package com.norrira.ludochat.view_model

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.BannerInfoModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun FlowCollector<List<BannerInfoModel>>.emitBannerInfoList() {
    LogTools.logError("HotBannerViewModel") { "banner活动列表 请求接口" }
    val policy = FetchPolicy.RetryCountPolicy()
    // A failed or timed-out gateway login is reported instead of retried.
    val retryOnFailure = false
    // Null here means no login state arrived within 10000 ms.
    val loginState = withTimeoutOrNull(10000L.milliseconds) {
        gatewayCompleteState()
    }
    val processed: ApiResponse<List<BannerInfoModel>> = when {
        loginState is GatewayLoginOperate.LoadingState || loginState == GatewayLoginOperate.IdleState -> ApiResponse.empty()
        // Cancellation errors skip this branch and fall through to the request path.
        loginState is GatewayLoginOperate.ErrorState &&
                !retryOnFailure && !loginState.errorResponse.isCancellationException() -> ApiResponse<List<BannerInfoModel>>(loginState.errorResponse.code, loginState.errorResponse.message, null).apply {
            this.apiError = loginState.errorResponse.apiError
        }

        loginState == null && !retryOnFailure -> ApiResponse.empty()
        else -> {
            // Refreshes login only when no gateway login model is stored; a failed refresh becomes
            // the response and no banners are requested.
            val aborted = if (AccountManager.getGatewayLoginModel() == null) GatewayLoginOperate.refreshGatewayLogin() else null
            if (aborted != null && !aborted.isSuccess()) {
                ApiResponse<List<BannerInfoModel>>(aborted.code, aborted.message, null).apply { this.apiError = aborted.apiError }
            } else {
                val handlersDef = DelegatingErrorListener(null)
                val backoffTick = true
                var r = syncPremiseGateway(policy, handlersDef, backoffTick)
                var tries = 0
                // On a client error, log in again and retry once.
                while (r.isClientError()) {
                    // Trace: the first client error sets tries to 1, refreshes login and requests
                    // again; a second client error sets tries to 2, skips the refresh and breaks,
                    // returning that error.
                    tries++
                    if (tries != 2) {
                        GatewayLoginOperate.refreshGatewayLogin()
                    }
                    if (tries >= 2) break
                    r = syncPremiseGateway(policy, handlersDef, backoffTick)
                }
                r
            }
        }
    }
    emit(processed.data ?: ArrayList<BannerInfoModel>())
}
