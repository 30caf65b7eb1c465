/*
 * Emits exactly one ApiResponse for the gift-sort request with the given orderWay, after first
 * waiting on the gateway login state. Loading, idle or timed-out states emit an empty response,
 * and a login error that is not a cancellation is passed on as a failure. Otherwise it makes sure
 * a login model exists, sends the request, retries once after a fresh login on a client error, and
 * emits the final result.
 */
package com.norrira.ludochat

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import com.norrira.ludochat.ext_fun.syncPremiseGateway

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResponse<Boolean>>.collectSortOfUserGifts(
    orderWay: Int
) {
    // Wait for gateway login (max 10 seconds)
    val gatewayResult = withTimeoutOrNull(10_000L.toDuration(DurationUnit.MILLISECONDS)) {
        // A null result here means the 10-second limit elapsed before a state was produced.
        gatewayCompleteState()
    }

    when {
        gatewayResult is GatewayLoginOperate.LoadingState ||
        gatewayResult == GatewayLoginOperate.IdleState -> {
            emit(ApiResponse.empty())
        }

        // An ErrorState caused by a cancellation skips this branch and reaches the else branch, so
        // the request is still attempted.
        gatewayResult is GatewayLoginOperate.ErrorState &&
        !gatewayResult.errorResponse.isCancellationException() -> {
            val failure = gatewayResult.errorResponse
            // Copies code, message and apiError from the login failure into the response, with
            // null data.
            emit(ApiResponse<Boolean>(failure.code, failure.message, null).apply {
                apiError = failure.apiError
            })
        }

        gatewayResult == null -> {
            emit(ApiResponse.empty())
        }

        else -> {
            // Ensure user is logged in
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginResult = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginResult.isSuccess){
                    emit(ApiResponse<Boolean>(loginResult.code, loginResult.message, null).apply {
                        apiError = loginResult.apiError
                    })
                    // Returns without sending the request, so only this failure is emitted.
                    return
                }
            }

            // Attempts up to 2 times. On a client error, log in again and re-request; otherwise stop.
            val syncFetch = FetchPolicy.RetryCountPolicy()
            val listener = DelegatingErrorListener(null)
            var attempts = 0
            var result: ApiResponse<Boolean> = syncPremiseGatewaySortOfUserGifts(syncFetch, listener, true, orderWay)
            while (
                result.isClientError()
            ){
                // The first client error makes attempts 1, refreshes the login and retries. A
                // second client error makes attempts 2 and breaks, so at most two requests are
                // sent.
                attempts++
                // Log in again only before the second attempt
                if (attempts != 2) GatewayLoginOperate.refreshGatewayLogin()
                // If request still fails after 2 attempts, stop
                if (attempts >= 2) break
                result = syncPremiseGatewaySortOfUserGifts(syncFetch, listener, true, orderWay)
            }
            // A result that is not a client error ends the loop at once and is emitted as is.
            emit(result)
        }
    }
}
