/*
 * Sends a room admin permission change through the gateway once login has settled. It waits up to
 * ten seconds for gatewayCompleteState, returning ApiResponse.empty() for authenticated or
 * cancelled outcomes and a timeout response when no state arrives. When no account is present it
 * logs in again first. It then calls requestPremiseGateway up to twice, refreshing login between
 * the two attempts.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.needsGatewayRetry

suspend fun setRoomAdminPermission(roomId: Long, authCode: Long, enabled: Long): ApiResponse<String> {
    val roomPremiseRetryConfig = FetchPolicy.RetryCountPolicy()

    when (val outcome = withTimeoutOrNull(10_000.milliseconds) { gatewayCompleteState() }) {
        is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> return ApiResponse.empty()
        is GatewayLoginOperate.SuccessState -> if (AccountManager.getGatewayLoginModel() == null) {
            // A failed login is passed back with its code, message and apiError carried into a
            // String-typed response.
            val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
            if (!loginResponse.isSuccess()) return ApiResponse<String>(
                loginResponse.code,
                loginResponse.message,
                null
            ).apply { apiError = loginResponse.apiError }
        }
        is GatewayLoginOperate.ErrorState -> {
            val failedState = outcome.errorResponse
            // Only a cancellation lets the request continue. Any other failure is returned as it
            // stands.
            if (!failedState.isCancellationException()) return ApiResponse<String>(
                failedState.code,
                failedState.message,
                null
            ).apply { apiError = failedState.apiError }
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginResponse.isSuccess()) return ApiResponse<String>(
                    loginResponse.code,
                    loginResponse.message,
                    null
                ).apply { apiError = loginResponse.apiError }
            }
        }
        // withTimeoutOrNull yields null only when the ten seconds run out.
        null -> return ApiResponse.timeout()
    }

    val roomPremiseHandler = DelegatingErrorListener(null)
    var response: ApiResponse<String> = ApiResponse.empty()

    // Two attempts; a login refresh runs between them when the first response asks for a retry.
    for (attemptIndex in 0 until 2) {
        response = requestPremiseGateway<String>(
            roomPremiseRetryConfig,
            roomPremiseHandler,
            true,
            roomId,
            authCode,
            enabled
        )

        // For example, if the first response needs a retry, login refreshes and a second request
        // runs. If that one needs a retry too, it is returned below.
        if (!needsGatewayRetry(response)) return response

        // Skipping login after the last attempt avoids a refresh whose result nothing would use.
        if (attemptIndex < 1) {
            GatewayLoginOperate.refreshGatewayLogin()
        }
    }

    return response
}
