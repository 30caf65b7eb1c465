/*
 * Fetches the result of a top-bid sync request and posts it into LiveData. It first waits up to
 * ten seconds for the gateway to reach a completed state. If no current user exists, it logs in,
 * then sends the request through a retry wrapper. Gateway states that are still idle or loading
 * give a pending response, and a timeout gives an empty one.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.DelegatingErrorListener

internal suspend fun MutableLiveData<ApiResponse<Long>>.setTopBid(
    setTopId: Int,
    price: Int,
    times: Long,
) {
    postValue(
        topBidResponse(
            setTopId = setTopId,
            price = price,
            times = times,
        ),
    )
}

private suspend fun topBidResponse(
    setTopId: Int,
    price: Int,
    times: Long,
): ApiResponse<Long> {
    val syncOptions = FetchPolicy.RetryCountPolicy()
    val state =
        withTimeoutOrNull(10000.milliseconds) {
            gatewayCompleteState()
        }
    return when (state) {
        is GatewayLoginOperate.SuccessState -> {
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginResponse.isSuccess()) {
                    return loginResponse.copyError()
                }
            }
            retryPremise {
                setTopBidWithRetry(syncOptions, DelegatingErrorListener(null), true, setTopId, price, times)
            }
        }

        is GatewayLoginOperate.ErrorState -> {
            // A cancellation error is handled like success and falls through to the login check
            // and the request; any other error is returned at once.
            if (!state.errorResponse.isCancellationException()) {
                return state.errorResponse.copyError()
            }
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginResponse.isSuccess()) {
                    return loginResponse.copyError()
                }
            }
            retryPremise {
                setTopBidWithRetry(syncOptions, DelegatingErrorListener(null), true, setTopId, price, times)
            }
        }

        is GatewayLoginOperate.IdleState,
        GatewayLoginOperate.LoadingState,
        -> ApiResponse.empty<Long>()

        null -> ApiResponse.empty<Long>()
    }
}

// Runs the request up to twice, logging in again before the second attempt.
private suspend fun retryPremise(
    block: suspend () -> ApiResponse<Long>,
): ApiResponse<Long> {
    var response = block()
    var index = 0
    while (
        needsGatewayRetry(
            response = response,
        )
    ) {
        index += 1
        // Trace: the first retry sets index to 1, logs in and calls block again; a second retry
        // sets index to 2, skips login and breaks.
        if (index != 2) {
            GatewayLoginOperate.refreshGatewayLogin()
        }
        if (index >= 2) {
            break
        }
        response = block()
    }
    return response
}

private fun ApiResponse<*>.copyError(): ApiResponse<Long> {
    val response =
        ApiResponse<Long>(
            code = code,
            message = message,
            data = null,
        )
    // Keeps the original error details while the data becomes null, so a response of any type fits
    // the Long result.
    response.apiError = apiError
    return response
}
