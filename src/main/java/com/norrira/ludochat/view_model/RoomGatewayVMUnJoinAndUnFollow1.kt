/*
 * Waits up to ten seconds for the gateway login to settle, turns the resulting state into one
 * ApiResponse, and emits it into the flow. A success state, or an error state caused by
 * cancellation, goes on to syncAfterLogin. A loading or idle state emits an empty response, a
 * timeout emits an unknown response, and any other error is copied without data. syncAfterLogin
 * makes sure a login model exists and then runs the sync call with a bounded retry.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.isClientError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.gatewayCompleteState

private suspend fun FlowCollector<ApiResponse<String>>.unJoinAndUnFollow(roomId: Long) {

    val defaultCallback = FetchPolicy.RetryCountPolicy()
    // A timeout makes the result null, which the null branch below maps to an unknown response.
    val result = withTimeoutOrNull(10_000L.milliseconds) {
        gatewayCompleteState()
    }

    val response = when (result) {
        is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> {
            val response = ApiResponse.empty<String>()
            response
        }

        is GatewayLoginOperate.ErrorState -> {
            val response = result.errorResponse
            // A cancellation error is not reported and goes on to the sync call like a success.
            if (!response.isCancellationException()) {
                val fallback =
                    ApiResponse<String>(response.code, response.message, null)
                fallback.apiError = response.apiError
                fallback
            } else {
                syncAfterLogin(defaultCallback, roomId)
            }

        }

        is GatewayLoginOperate.SuccessState -> {
            syncAfterLogin(defaultCallback, roomId)
        }

        null -> ApiResponse.unknown<String>()
    }
    emit(response)
}

private suspend fun syncAfterLogin(
    defaultCallback: FetchPolicy.RetryCountPolicy,
    roomId: Long
): ApiResponse<String> {
    val userLoginInfo = AccountManager.getGatewayLoginModel()
    if (userLoginInfo == null) {
        // This refresh runs only when no login model is stored, and a failed refresh returns its
        // own code, message and apiError.
        val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
        if (!loginResponse.isSuccess()) {
            val fallback =
                ApiResponse<String>(loginResponse.code, loginResponse.message, null)
            fallback.apiError = loginResponse.apiError
            return fallback
        }
    }
    var condition = true
    var response = ApiResponse.empty<String>() // 初始响应，避免未赋值
    val errorListener = DelegatingErrorListener(null)

    // 客户端错误时重新登录后重试，最多请求两次
    var retry = 0
    // For example, a client error on the first call sets retry to 1 and refreshes the login, so a
    // second call is made. After that call retry is 2 and the loop ends either way.
    while (retry < 2 && condition) {

        response = syncPremiseGatewayGatewayBiz(defaultCallback, errorListener, true, roomId)

        if (!response.isClientError()) {
            condition = false
        }
        retry++

        if (condition && retry != 2) {
            GatewayLoginOperate.refreshGatewayLogin()
        }


    }
    // This is the last attempt's response, which can still be a client error.
    return response
}
