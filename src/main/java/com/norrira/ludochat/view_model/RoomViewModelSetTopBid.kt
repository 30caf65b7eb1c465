/*
 * Posts the outcome of a top-bid request to the LiveData after waiting up to ten seconds for the
 * gateway to settle. A gateway success, or a gateway error that is only a cancellation, leads to a
 * login refresh when no login model is held, then to the bid request run through syncWithRetry. A
 * failed refresh or any other gateway error is posted as an error response without data, and a
 * timeout or a gateway still loading or idle posts an empty response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.gatewayCompleteState
import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.GatewayLoginOperate.ErrorState
import com.norrira.ludochat.network.GatewayLoginOperate.IdleState
import com.norrira.ludochat.network.GatewayLoginOperate.LoadingState
import com.norrira.ludochat.network.GatewayLoginOperate.SuccessState
import com.norrira.ludochat.network.FetchPolicy
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeoutOrNull
import com.norrira.ludochat.network.needsGatewayRetry

suspend fun setTopBid(
    result: MutableLiveData<ApiResponse<Long>>,
    setTopId: Int,
    price: Int,
    times: Long
) {
    // Created once, so every attempt made by syncWithRetry gets the same policy instance.
    val retryPolicy = FetchPolicy.RetryCountPolicy()
    result.postValue(
        when (val gateway = withTimeoutOrNull(10000L.toDuration(DurationUnit.MILLISECONDS)) {
            gatewayCompleteState()
        }) {
            is LoadingState, IdleState -> ApiResponse.empty()
            is SuccessState -> {
                val login = if (AccountManager.getGatewayLoginModel() == null) {
                    GatewayLoginOperate.refreshGatewayLogin()
                } else {
                    null
                }
                // login stays null when a login model already exists, so the bid goes ahead
                // without a refresh.
                if (login != null && !login.isSuccess()) {
                    login.copyError()
                } else {
                    val errorListener = DelegatingErrorListener(null)
                    syncWithRetry(maxRetries = 2) {
                        setTopBidWithRetry(
                            retryPolicy,
                            errorListener,
                            true,
                            setTopId,
                            price,
                            times
                        )
                    }
                }
            }
            is ErrorState -> {
                val loginError = gateway.errorResponse
                // A cancelled gateway login is handled like a success here, while any other
                // gateway error is passed straight to the result.
                if (loginError.isCancellationException()) {
                    val login = if (AccountManager.getGatewayLoginModel() == null) {
                        GatewayLoginOperate.refreshGatewayLogin()
                    } else {
                        null
                    }
                    if (login != null && !login.isSuccess()) {
                        login.copyError()
                    } else {
                        val errorListener = DelegatingErrorListener(null)
                        syncWithRetry(maxRetries = 2) {
                            setTopBidWithRetry(
                                retryPolicy,
                                errorListener,
                                true,
                                setTopId,
                                price,
                                times
                            )
                        }
                    }
                } else {
                    loginError.copyError()
                }
            }
            null -> ApiResponse.empty()
        }
    )
}

// Runs the request up to maxRetries times, logging into the gateway again between attempts
// while the response asks for a new login.
private suspend fun syncWithRetry(
    maxRetries: Int,
    request: suspend () -> ApiResponse<Long>
): ApiResponse<Long> {
    // Stays empty only when maxRetries is zero or less, because the loop then never runs.
    var response: ApiResponse<Long> = ApiResponse.empty()
    var attempt = 0
    while (attempt < maxRetries) {
        response = request()
        if (!needsGatewayRetry(response)) break
        attempt++
        if (attempt != maxRetries) {
            GatewayLoginOperate.refreshGatewayLogin()
        }
    }
    return response
}

/**
 * Keeps code, message and apiError but drops the data, so an error response of any payload type
 * fits the Long result.
 */
private fun ApiResponse<*>.copyError(): ApiResponse<Long> =
    ApiResponse<Long>(code, message, null).apply { apiError = this@copyError.apiError }
