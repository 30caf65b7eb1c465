/*
 * Emits one integer: waits up to ten seconds for the gateway to reach a completed state, then
 * chooses a response from that state. Success leads to the request, and an error leads to it only
 * if it is a cancellation. Every other outcome builds a pending, error or unavailable response
 * without sending anything. The emitted value is the response's data, or 0 when it has none.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun FlowCollector<Int>.collectUploadThemeCount() {
    val syncOptions = FetchPolicy.RetryCountPolicy()
    // Whether a timed-out sync or any gateway error still goes on to the request
    val retryAfterFailure = false

    // Logs in first when no user is known, then sends the request; a request asking
    // for a retry is sent once more after a fresh gateway login.
    suspend fun loginAndRequest(): ApiResponse<Int> {
        if (AccountManager.getGatewayLoginModel() == null) {
            val authResult = GatewayLoginOperate.refreshGatewayLogin()
            if (!authResult.isSuccess()) {
                // A failed login ends here, carrying over its code, message and apiError with no
                // data, so the emitted value becomes 0.
                return ApiResponse<Int>(authResult.code, authResult.message, null).apply {
                    apiError = authResult.apiError
                }
            }
        }
        // At most two sends: if the first asks for a retry, a login runs and the request is sent
        // again. The second result is returned even if it also asks for a retry, with no login
        // after it.
        val maxLoggedInRetries = 2
        val errorListener = DelegatingErrorListener(null)
        val retryUserFn: suspend () -> ApiResponse<Int> = {
            syncPremiseGateway(syncOptions, errorListener, true) { RoomGatewayProtoRepository.getCustomThemeOpportunityCount() }
        }
        var response: ApiResponse<Int> = ApiResponse.empty()
        var retryCount = 0
        while (retryCount < maxLoggedInRetries) {
            response = retryUserFn()
            if (!needsGatewayRetry(response)) break
            retryCount++
            if (retryCount != maxLoggedInRetries) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
        }
        return response
    }

    // A null result means the ten-second timeout ran out.
    val validId: ApiResponse<Int> = when (val state = withTimeoutOrNull(10000.milliseconds) {
        gatewayCompleteState()
    }) {
        is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> ApiResponse.empty()
        is GatewayLoginOperate.SuccessState -> loginAndRequest()
        is GatewayLoginOperate.ErrorState -> {
            val errorResponse = state.errorResponse
            // Cancellation errors always go on to the request, even though retryAfterFailure is
            // false.
            if (!retryAfterFailure && !errorResponse.isCancellationException()) {
                ApiResponse<Int>(errorResponse.code, errorResponse.message, null).apply {
                    apiError = errorResponse.apiError
                }
            } else {
                loginAndRequest()
            }
        }
        null -> if (retryAfterFailure) {
            loginAndRequest()
        } else {
            ApiResponse.unknown()
        }
    }
    emit(validId.data ?: 0)
}
