/*
 * Waits up to ten seconds for the gateway login to settle, then turns the resulting state into a
 * RoomCenterIntDefReply response and emits one Int to the collector. A retry state, or a failure
 * caused by cancellation, syncs again through a premise gateway call inside a bounded retry loop.
 * Other failures are wrapped, and a timeout gives a timeout response. A success with data emits
 * its inner value; anything else emits 0.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.RoomCenterIntDefReply
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.gatewayCompleteState

internal suspend fun FlowCollector<Int>.requestSelectRippleType1() {
    val retryConfig = FetchPolicy.RetryCountPolicy()

    // 等待网关完成，最多10秒
    val response = withTimeoutOrNull(10_000.milliseconds) {
        gatewayCompleteState()
    }.let { gatewayState ->
        when (gatewayState) {
            is GatewayLoginOperate.LoadingState,
            GatewayLoginOperate.IdleState -> ApiResponse.empty<RoomCenterIntDefReply>()

            is GatewayLoginOperate.SuccessState -> {
                // 重试网关
                val account = AccountManager.getGatewayLoginModel()
                // The gateway is fetched first only when there is no current account; with an
                // account the code goes straight to the sync call.
                val initialGatewayResponse = if (account == null) GatewayLoginOperate.refreshGatewayLogin() else null
                if (initialGatewayResponse != null && !initialGatewayResponse.isSuccess) {
                    failure(initialGatewayResponse)
                }else{
                    val errorHandler = DelegatingErrorListener(null)
                    val response = SyncPremiseRippleRequest(retryConfig, errorHandler, autoHandError = true)()
                    var retryCount = 0
                    var currentResponse = response
                    // Trace: on the first retry, retryCount is 1, so the gateway is fetched and
                    // the sync runs again. On the second, retryCount is 2, so the fetch is skipped
                    // and the loop breaks. That allows at most two sync calls and one extra fetch.
                    while (needsGatewayRetry(currentResponse)) {
                        retryCount++
                        if (retryCount != 2) {
                            GatewayLoginOperate.fetchGateWay()
                        }
                        if (retryCount >= 2) {
                            break
                        }
                        currentResponse =
                            SyncPremiseRippleRequest(retryConfig, errorHandler, autoHandError = true)()
                    }
                    currentResponse
                }
            }

            is GatewayLoginOperate.ErrorState -> {
                val error = gatewayState.errorResponse
                // Only a cancelled coroutine earns a relogin and retry; any other gateway error is
                // wrapped and returned as is.
                if (error.isCancellationException) {
                    // 协程取消，重新登录网关后重试
                    val account = AccountManager.getGatewayLoginModel()
                    val initialGatewayResponse = if (account == null) GatewayLoginOperate.refreshGatewayLogin() else null
                    if (initialGatewayResponse != null && !initialGatewayResponse.isSuccess) {
                        failure(initialGatewayResponse)
                    }else{
                        val errorHandler = DelegatingErrorListener(null)
                        // Same bounded loop as the retry branch.
                        val response = SyncPremiseRippleRequest(retryConfig, errorHandler, autoHandError = true)()
                        var retryCount = 0
                        var currentResponse = response
                        while (needsGatewayRetry(currentResponse)) {
                            retryCount++
                            if (retryCount != 2) {
                                GatewayLoginOperate.fetchGateWay()
                            }
                            if (retryCount >= 2) {
                                break
                            }
                            currentResponse = SyncPremiseRippleRequest(retryConfig, errorHandler, autoHandError = true)()
                        }
                        currentResponse

                    }
                } else {
                    // 网关返回失败
                    failure(error)
                }
            }

            // withTimeoutOrNull returns null when the ten seconds run out before the gateway state
            // arrives.
            null -> ApiResponse.timeout<RoomCenterIntDefReply>()
        }
    }

    // Loading, timeout and wrapped failures reach emit(0) unless they report success with non-null
    // data.
    if(response.isSuccess && response.data != null){
        emit(response.data.data)
    }else {
        emit(0)
    }
}
/**
 * Copies code, message and apiError from a response of any type into a typed response with null
 * data, so the caller above always emits 0 for it.
 */
private fun failure(source: ApiResponse<*>): ApiResponse<RoomCenterIntDefReply> {
    return ApiResponse<RoomCenterIntDefReply>(
        code = source.code,
        message = source.message,
        data = null
    ).apply {
        apiError = source.apiError
    }
}
