/*
 * Resolves a gift-update check by waiting for the gateway login state and emitting one Boolean
 * response chosen from it. A successful login or a cancelled one leads to one of two sync calls;
 * any other state maps to a timeout, empty or failure response. Syncs that fail with a client
 * error get one more try after a login refresh.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.isClientError
import com.norrira.ludochat.network.syncPremiseGatewayGatewayCompleteState
import com.norrira.ludochat.network.syncPremiseGatewayRetryFirst
import com.norrira.ludochat.network.syncPremiseGatewayRetrySecond
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

/**
 * Counts client-error failures, not calls: with 2, the sync runs at most twice.
 */
private const val MAX_ATTEMPTS = 2

suspend fun FlowCollector<ApiResponse<Boolean>>.checkUpdateGift() {
    // Null means no state arrived within 10,000 ms, which becomes a timeout response.
    val loginState = withTimeoutOrNull(10_000.milliseconds) { syncPremiseGatewayGatewayCompleteState() }
    emit(resolveGiftResponse(loginState))
}

private suspend fun resolveGiftResponse(
    loginState: GatewayLoginOperate.GatewayState?
): ApiResponse<Boolean> {
    val policy = FetchPolicy.RetryCountPolicy()
    return when (loginState) {
        null -> ApiResponse.timeout()
        is GatewayLoginOperate.IdleState,
        GatewayLoginOperate.LoadingState -> ApiResponse.empty()
        is GatewayLoginOperate.SuccessState -> {
            // With no stored login model, a refresh comes first; if it fails, its error is
            // returned and no sync runs.
            if (AccountManager.getGatewayLoginModel() == null) {
                val login = GatewayLoginOperate.refreshGatewayLogin()
                if (!login.isSuccess) return failureOf(login)
            }
            retryOnClientError { syncPremiseGatewayRetryFirst(policy, DelegatingErrorListener(null), printParams = true) }
        }
        is GatewayLoginOperate.ErrorState -> when {
            // Only a cancellation error goes on to the second sync; any other error is returned as
            // a failure.
            !loginState.errorResponse.isCancellationException() -> failureOf(loginState.errorResponse)
            else -> {
                if (AccountManager.getGatewayLoginModel() == null) {
                    val login = GatewayLoginOperate.refreshGatewayLogin()
                    if (!login.isSuccess) return failureOf(login)
                }
                retryOnClientError { syncPremiseGatewayRetrySecond(policy, DelegatingErrorListener(null), printParams = true) }
            }
        }
    }
}

// Repeats the sync after a fresh gateway login while it keeps failing with a client error.
private suspend fun retryOnClientError(
    sync: suspend () -> ApiResponse<Boolean>
): ApiResponse<Boolean> {
    var response = sync()
    var attempts = 0
    // Example: the first call fails, so attempts becomes 1, the login is refreshed and the sync
    // runs again; if that also fails, attempts reaches 2, the refresh is skipped and the second
    // failure is returned.
    while (response.isClientError()) {
        attempts++
        if (attempts != MAX_ATTEMPTS) GatewayLoginOperate.refreshGatewayLogin()
        if (attempts >= MAX_ATTEMPTS) break
        response = sync()
    }
    return response
}

/**
 * Keeps the code, message and apiError of any response but drops its data, so it fits the Boolean
 * result type.
 */
private fun failureOf(response: ApiResponse<*>): ApiResponse<Boolean> =
    ApiResponse<Boolean>(response.code, response.message, null).also { it.apiError = response.apiError }
