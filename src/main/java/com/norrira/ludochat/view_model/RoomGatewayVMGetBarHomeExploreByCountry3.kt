/*
 * Loads one page of rooms for a country from the gateway once login has settled. Pending login,
 * login errors or a timeout end the call early. A missing account triggers a login first. A
 * response that asks for a new login gets one more login and one repeated request.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

suspend fun getBarHomeExploreByCountry3(
    pullToRefresh: Boolean,
    countryId: Int,
    pageIndex: Int
): ApiResponse<List<RoomInfoModel>> {
    val options = FetchPolicy.RetryCountPolicy()

    // Wait up to 10 seconds for the gateway login to settle; null means it timed out
    val authState = withTimeoutOrNull(10000.milliseconds) { gatewayCompleteState() }
    when {
        // A pending login blocks the request even on pull-to-refresh.
        authState is GatewayLoginOperate.LoadingState ||
                authState == GatewayLoginOperate.IdleState -> {
            return ApiResponse.empty()
        }

        // On pull-to-refresh, a login error or timeout is not returned, and the request is tried
        // anyway.
        authState is GatewayLoginOperate.ErrorState && !pullToRefresh -> {
            val errorResp = authState.errorResponse
            // A cancelled login is not reported and falls through to the request.
            if (!errorResp.isCancellationException()) {
                return ApiResponse<List<RoomInfoModel>>(errorResp.code, errorResp.message, null).apply {
                    apiError = errorResp.apiError
                }
            }
        }

        authState == null && !pullToRefresh -> {
            return ApiResponse.timeout()
        }
    }

    if (AccountManager.getGatewayLoginModel() == null) {
        val loginResp = GatewayLoginOperate.refreshGatewayLogin()
        if (!loginResp.isSuccess()) {
            return ApiResponse<List<RoomInfoModel>>(loginResp.code, loginResp.message, null).apply {
                apiError = loginResp.apiError
            }
        }
    }

    val authErrorHandler = DelegatingErrorListener(null)
    var response = fetchBarHomeExploreWithRetry(options, authErrorHandler, true, countryId, pageIndex)

    var retryCount = 0
    // Total number of request attempts, with one login in between
    val maxAttempts = 2

    // With maxAttempts 2 the loop runs at most once: 0+1 < 2 holds, then 1+1 < 2 fails. The retry
    // runs whatever the login returns.
    while (needsGatewayRetry(response) && retryCount + 1 < maxAttempts) {
        retryCount++
        GatewayLoginOperate.refreshGatewayLogin()
        response = fetchBarHomeExploreWithRetry(options, authErrorHandler, true, countryId, pageIndex)
    }

    return response
}
