/*
 * Loads one page of new rooms and emits it to the flow. It first waits up to ten seconds for the
 * gateway login state, then either fetches the page or builds a response from that state. A fetch
 * first logs into the gateway if no login model is stored, then tries the request up to twice.
 * Every response goes through throwException, and its data is emitted.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.throwException
import com.norrira.ludochat.network.isClientError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.DelegatingErrorListener

internal suspend fun FlowCollector<List<RoomInfoModel>>.emitNewRoomList(pageIndex: Int) {
    val fetchPolicy = FetchPolicy.RetryCountPolicy()
    var retryFlag = false
    // A null result means the ten-second wait ran out before the gateway reported a state.
    val completeState = withTimeoutOrNull(10000.milliseconds) {
        gatewayCompleteState()
    }

    var operation = when (completeState) {
        is GatewayLoginOperate.LoadingState,
        GatewayLoginOperate.IdleState -> {
            // While the gateway is still loading or idle, no fetch is made and an empty response
            // goes on instead.
            ApiResponse.empty<List<RoomInfoModel>>()
        }

        is GatewayLoginOperate.SuccessState -> {
            loginIfNeeded() ?: fetchWithRetry(
                fetchPolicy = fetchPolicy,
                pageIndex = pageIndex,
                isGatewaySucceed = true
            )
        }

        is GatewayLoginOperate.ErrorState -> {
            val state = completeState.errorResponse
            // A cancellation error still leads to the fetch; other gateway errors are passed on
            // with their code, message and API error.
            if (retryFlag || state.isCancellationException()) {
                loginIfNeeded() ?: fetchWithRetry(
                    fetchPolicy = fetchPolicy,
                    pageIndex = pageIndex,
                    isGatewaySucceed = true
                )
            } else {
                ApiResponse<List<RoomInfoModel>>(
                    code = state.code,
                    message = state.message,
                    data = null
                ).apply {
                    apiError = state.apiError
                }
            }
        }

        null -> {
            if (retryFlag) {
                loginIfNeeded() ?: fetchWithRetry(
                    fetchPolicy = fetchPolicy,
                    pageIndex = pageIndex,
                    isGatewaySucceed = true
                )
            } else {
                // When the wait timed out, an unknown response is reported instead of fetching.
                ApiResponse.unknown<List<RoomInfoModel>>()
            }
        }
    }
    operation = operation.throwException()
    // Missing data becomes an empty list, so the collector always receives a list.
    val list = operation.data ?: arrayListOf()
    emit(list)
}

// Logs into the gateway when there is no login yet; returns the failure to report, or null to go on.
private suspend fun loginIfNeeded(): ApiResponse<List<RoomInfoModel>>? {
    if (AccountManager.getGatewayLoginModel() != null) {
        return null
    }
    val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
    if (loginResponse.isSuccess()) {
        return null
    }
    return ApiResponse<List<RoomInfoModel>>(
        code = loginResponse.code,
        message = loginResponse.message,
        data = null
    ).apply {
        apiError = loginResponse.apiError
    }
}

// Up to two attempts; logs into the gateway again between them when the response asks for it.
private suspend fun fetchWithRetry(
    fetchPolicy: FetchPolicy,
    pageIndex: Int,
    isGatewaySucceed: Boolean
): ApiResponse<List<RoomInfoModel>> {
    // One listener object is shared by both attempts.
    val requestHolder = DelegatingErrorListener(null)
    var response: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    val maxAttempts = 2
    var attempt = 0
    while (attempt < maxAttempts) {
        response = fetchNewRoomList(fetchPolicy, requestHolder, isGatewaySucceed, pageIndex)
        // Any response that is not a client error ends the loop, whether it succeeded or not.
        if (!response.isClientError()) {
            break
        }
        // Login is refreshed only after the first client error: attempt goes to 1, which is not 2,
        // so the refresh runs. After the second attempt it goes to 2, and that response is
        // returned as it is.
        if (++attempt != maxAttempts) {
            GatewayLoginOperate.refreshGatewayLogin()
        }
    }
    return response
}
