/*
 * Emits a member rally count into a flow after making sure a gateway login is usable.
 * resolveRallyResponse waits for the login state, refreshes the login when it is missing, then
 * calls retryRally, which fetches the count and logs in again on a client error. Failures are
 * copied without data, so the emitter falls back to 0.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Int>.emitMemberRallyCount() {
    val retryPolicy = FetchPolicy.RetryCountPolicy()
    val response = resolveRallyResponse(retryPolicy)
    // Empty, unknown and copied-failure responses carry no data, so each of them emits 0.
    emit((response.data as Int?) ?: 0)
}

private suspend fun resolveRallyResponse(policy: FetchPolicy): ApiResponse<*> {
    // Waits at most 10 seconds for the login to settle; on timeout the result is null and maps to
    // an unknown response.
    val loginState = withTimeoutOrNull(10000L.toDuration(DurationUnit.MILLISECONDS)) {
        gatewayCompleteState()
    }
    return when (loginState) {
        is GatewayLoginOperate.LoadingState -> ApiResponse.empty<Int>()
        GatewayLoginOperate.IdleState -> ApiResponse.empty<Int>()
        is GatewayLoginOperate.SuccessState -> {
            if (AccountManager.getGatewayLoginModel() == null) {
                ensureLoginFailure()?.let { return it }
            }
            retryRally(policy)
        }
        is GatewayLoginOperate.ErrorState -> {
            // A cancelled login is handled like a success; any other login error is returned as a
            // failure without fetching.
            if (loginState.errorResponse.isCancellationException()) {
                if (AccountManager.getGatewayLoginModel() == null) {
                    ensureLoginFailure()?.let { return it }
                }
                retryRally(policy)
            } else {
                copyFailure(loginState.errorResponse)
            }
        }
        null -> ApiResponse.unknown<Int>()
    }
}

private suspend fun ensureLoginFailure(): ApiResponse<*>? {
    val first = GatewayLoginOperate.refreshGatewayLogin()
    // Returns null when the refresh succeeds, letting the caller go on to fetch.
    return if (first.isSuccess()) null else copyFailure(first)
}

private suspend fun retryRally(policy: FetchPolicy): ApiResponse<*> {
    val delegate = DelegatingErrorListener(null)
    val fetchRallyCount: suspend () -> ApiResponse<Int> = { fetchMemberRallyCount(policy, delegate, true) }
    var attempt = 0
    var lastResponse: ApiResponse<Int> = fetchRallyCount()
    // On a client error, log in again and retry; at most two attempts in total.
    while (lastResponse.isClientError() && attempt < 2) {
        // Trace with two client errors: attempt 0 refreshes the login and refetches; attempt 1
        // skips the refresh, reaches 2 and breaks, returning the second error.
        if (attempt + 1 != 2) {
            GatewayLoginOperate.refreshGatewayLogin()
        }
        attempt++
        if (attempt >= 2) {
            break
        }
        lastResponse = fetchRallyCount()
    }
    return lastResponse
}

private fun copyFailure(source: ApiResponse<*>): ApiResponse<*> {
    // Keeps code, message and apiError but drops the data.
    val failure = ApiResponse<Any>(source.code, source.message, null)
    failure.apiError = source.apiError
    return failure
}
