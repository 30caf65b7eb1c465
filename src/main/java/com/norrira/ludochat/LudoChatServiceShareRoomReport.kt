/*
 * Waits up to ten seconds for the gateway login to settle, then turns any state other than success
 * into an early response. If no login model is stored, it refreshes the login before sending the
 * share request. A client error gets one retry after a fresh login.
 */
package com.norrira.ludochat

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError

import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

suspend fun shareRoomReport(
    barIdx: Long,
    type: Int
): ApiResponse<Unit> {
    val policy = FetchPolicy.RetryCountPolicy()
    // A null result means the 10,000 ms timeout ran out before a state arrived.
    when (val complete = withTimeoutOrNull(10_000L.milliseconds) { gatewayCompleteState() }) {
        is GatewayLoginOperate.SuccessState -> Unit
        null -> {
            return ApiResponse.unknown()
        }
        is GatewayLoginOperate.LoadingState -> {
            return ApiResponse.empty()
        }
        is GatewayLoginOperate.ErrorState -> {
            // 网关登录被取消时仍继续请求
            if (!complete.errorResponse.isCancellationException()) {
                return ApiResponse(
                    complete.errorResponse.code,
                    complete.errorResponse.message,
                    null
                ).apply { apiError = complete.errorResponse.apiError }
            }
        }
        GatewayLoginOperate.IdleState -> {
            return ApiResponse.empty()
        }
    }
    // This check runs even after SuccessState, so a missing model still forces a refresh.
    if (AccountManager.getGatewayLoginModel() == null) {
        val lg = GatewayLoginOperate.refreshGatewayLogin()
        if (!lg.isSuccess) {
            return ApiResponse(lg.code, lg.message, null).apply { apiError = lg.apiError }
        }
    }
    val errorListener = DelegatingErrorListener(null)
    var response: ApiResponse<Unit> = ApiResponse.empty()
    val maxAttempts = 2
    for (i in 0 until maxAttempts) {
        response = apiService.sharePremise(
            id = barIdx,
            shareType = type,
            fetchPolicy = policy,
            errorListener = errorListener
        )
        // Successes and non-client errors return at once, so only client errors reach a retry.
        if(!response.isClientError()) {
            return response
        }
        // With maxAttempts 2, only the first attempt (i = 0) refreshes the login. A second client
        // error is returned below, and the refresh result is not checked.
        if(i != maxAttempts - 1) {
            // 重新登录后重试本次请求
            GatewayLoginOperate.refreshGatewayLogin()
        }
    }
    return response
}
