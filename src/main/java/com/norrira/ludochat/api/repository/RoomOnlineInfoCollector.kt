/*
 * Emits a single list of online info for the given recently visited rooms into a flow. A null or
 * empty room list short-circuits to an empty list without any gateway call. Otherwise it waits for
 * the gateway login state and picks a branch from it: either run the request through the local
 * helper or build an error response. The helper logs in when no session exists and re-logs in
 * before one retry. The chosen response is unwrapped with getOrThrow and emitted.
 */
package com.norrira.ludochat.api.repository

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RecentlyOnlineInfoModel
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.GatewayLoginOperate
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.gatewayCompleteState

suspend fun FlowCollector<List<RecentlyOnlineInfoModel>>.emitRoomOnlineInfo(
    recentlyRoomInfoList: List<RoomInfoModel>?,
    pageIndex: Int,
    pageSize: Int,
) {
    // Collectors still get exactly one emission for null or empty input, so they never wait on an
    // absent value.
    if (recentlyRoomInfoList.isNullOrEmpty()) {
        emit(arrayListOf())
        return
    }
    val syncMode: FetchPolicy = FetchPolicy.RetryCountPolicy()
    val retryOnLogin = true
    // With forceLogin fixed to false, a timeout always yields a timeout error, and a failed login
    // reaches the request only when it was caused by cancellation.
    val forceLogin = false

    // Logs in first when there is no session, then runs the request; a retryable
    // response triggers a fresh login and one more attempt.
    suspend fun requestAfterLogin(): ApiResponse<List<RecentlyOnlineInfoModel>> {
        if (AccountManager.getGatewayLoginModel() == null) {
            val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
            if (!loginResponse.isSuccess) {
                return ApiResponse<List<RecentlyOnlineInfoModel>>(
                    loginResponse.code,
                    loginResponse.message,
                    null
                ).apply { apiError = loginResponse.apiError }
            }
        }
        val trace = DelegatingErrorListener(null)
        val request: suspend () -> ApiResponse<List<RecentlyOnlineInfoModel>> = {
            ApiClient.gatewayApi.roomOnlineInfo(
                syncMode,
                trace,
                retryOnLogin,
                null,
                pageIndex,
                pageSize,
                recentlyRoomInfoList,
            )
        }
        // The loop always runs at least once, so this initial gateway error is always overwritten.
        var result: ApiResponse<List<RecentlyOnlineInfoModel>> = ApiResponse.unknown()
        val maxAttempts = 2
        var attempt = 0
        // If the first attempt is retryable, attempt becomes 1, login runs, and a second request
        // follows. If that one is also retryable, attempt becomes 2, so no further login runs and
        // the second result is returned.
        while (attempt < maxAttempts) {
            result = request()
            if (!needsGatewayRetry(result)) {
                break
            }
            attempt++
            if (attempt != maxAttempts) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
        }
        return result
    }

    // Waits up to 10 seconds for the gateway login to settle.
    val gatewayCompleteState = withTimeoutOrNull(10000L.milliseconds) {
        gatewayCompleteState()
    }
    // Disabled and LoggedOut never send the request; they return a gateway error directly.
    val response: ApiResponse<List<RecentlyOnlineInfoModel>> = when (gatewayCompleteState) {
        is GatewayLoginOperate.Disabled, GatewayLoginOperate.LoggedOut -> ApiResponse.unknown()
        is GatewayLoginOperate.LoggedIn -> requestAfterLogin()
        is GatewayLoginOperate.ErrorState -> {
            if (forceLogin || gatewayCompleteState.errorResponse.isCancellationException) {
                requestAfterLogin()
            } else {
                // The failed login's code, message and apiError are copied into a response with no
                // data.
                val failedResponse = gatewayCompleteState.errorResponse
                ApiResponse<List<RecentlyOnlineInfoModel>>(
                    failedResponse.code,
                    failedResponse.message,
                    null
                ).apply { apiError = failedResponse.apiError }
            }
        }
        null -> {
            if (forceLogin) {
                requestAfterLogin()
            } else {
                ApiResponse.timeout()
            }
        }
    }
    emit(response.getOrThrow())
}
