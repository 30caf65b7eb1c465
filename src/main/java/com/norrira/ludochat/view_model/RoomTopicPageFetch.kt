/*
 * Fetches one page of topic rooms after waiting up to ten seconds for the gateway login to reach a
 * settled state. A loading, idle or timed-out state yields an empty response, and an error state
 * other than cancellation is passed on as a failure. Otherwise it makes sure a gateway login model
 * is stored, calls syncPremiseGateway, and on a client error refreshes the login and calls once
 * more. copyFailure re-types another response's failure for this return type.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.isClientError
import com.norrira.ludochat.view.adapter.TopicRoomInfoModel
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull

suspend fun fetchRoomTopicPage(realPageIndex: Int): ApiResponse<List<TopicRoomInfoModel>> {
    // Created once, so every attempt below shares the same retry policy instance.
    val retryPolicy = FetchPolicy.RetryCountPolicy()

    val gatewayResult =
        withTimeoutOrNull(10000L.milliseconds) {
            gatewayCompleteState()
        }

    when (gatewayResult) {
        is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState  -> {
            return ApiResponse.empty()
        }

        is GatewayLoginOperate.SuccessState -> {
            // The login is refreshed only when no model is stored; if that refresh fails, its
            // failure is returned and no page is requested.
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginResp = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginResp.isSuccess) {
                    return loginResp.copyFailure()
                }
            }
            val policy = DelegatingErrorListener(delegate = null)
            // Wrapped in a lambda so the retry loop can repeat the identical request.
            val call: suspend () -> ApiResponse<List<TopicRoomInfoModel>> = {
                syncPremiseGateway(retryPolicy, policy, autoHandError = true, realPageIndex = realPageIndex)
            }
            var resp = call()
            var retry = 0
            // log in again and retry, at most two attempts in total
            while (resp.isClientError()) {
                // Trace: first client error gives retry 1, refresh, second call; a second client
                // error gives retry 2, no refresh, break, returning that second response.
                retry += 1
                if (retry != 2) {
                    GatewayLoginOperate.refreshGatewayLogin()
                }
                if (retry >= 2) {
                    break
                }
                resp = call()
            }
            return resp
        }

        is GatewayLoginOperate.ErrorState -> {
            val response = gatewayResult.errorResponse
            // A cancellation error is not returned; it falls through to the same login check and
            // fetch as the success state.
            if (!response.isCancellationException) {
                return response.copyFailure()
            }
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginResp = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginResp.isSuccess) {
                    return loginResp.copyFailure()
                }
            }
            val policy = DelegatingErrorListener(delegate = null)
            val call: suspend () -> ApiResponse<List<TopicRoomInfoModel>> = {
                syncPremiseGateway(retryPolicy, policy, autoHandError = true, realPageIndex = realPageIndex)
            }
            var resp = call()
            var retry = 0
            while (resp.isClientError()) {
                retry += 1
                if (retry != 2) {
                    GatewayLoginOperate.refreshGatewayLogin()
                }
                if (retry >= 2) {
                    break
                }
                resp = call()
            }
            return resp
        }
        // gateway state not reached within the timeout
        null -> return ApiResponse.empty()
    }

}

private fun ApiResponse<*>.copyFailure(): ApiResponse<List<TopicRoomInfoModel>> {
    // Data is left null, while the code, message and apiError carry the original failure to the
    // caller.
    return ApiResponse<List<TopicRoomInfoModel>>(this.code, this.message, null).apply {
        apiError = this@copyFailure.apiError
    }
}
