/*
 * Loads one page of hot recommended rooms into the flow and emits one ApiResponse per call. It
 * first waits up to 10 seconds for the gateway connection to settle, and may stop early by
 * emitting a response for a not-ready, failed or timed-out gateway. Next it makes sure a gateway
 * login model exists, refreshing the login if needed. Finally it sends the request through
 * syncPremiseGateway, logging in again and repeating once when needsGatewayRetry flags the
 * response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.needsGatewayRetry

suspend fun FlowCollector<ApiResponse<List<RoomInfoModel>>>.loadRecommendPageFlow(pageIndex: Int) {
    val fetchPolicy: FetchPolicy = FetchPolicy.RetryCountPolicy()
    // When set, a failed or timed-out gateway connection still goes on to the request
    val continueOnGatewayFailure = false
    val showError = true

    val gatewayState: GatewayLoginOperate.GatewayState? =
        withTimeoutOrNull(10000.milliseconds) {
            gatewayCompleteState()
        }
    // Each branch yields either a response to emit at once, or null to go on to the request.
    val gatewayFailure: ApiResponse<List<RoomInfoModel>>? = when (gatewayState) {
        is GatewayLoginOperate.LoadingState,
        GatewayLoginOperate.IdleState,
            -> {
            // Gateway not ready yet: answer with an empty response
            ApiResponse.empty()
        }

        is GatewayLoginOperate.SuccessState -> null

        is GatewayLoginOperate.ErrorState -> {
            // An ErrorState caused by cancellation falls through to the request; with
            // continueOnGatewayFailure false, any other error is emitted without data.
            if (!continueOnGatewayFailure && !gatewayState.errorResponse.isCancellationException()) {
                gatewayState.errorResponse.withoutData()
            } else {
                null
            }
        }

        // Timed out waiting for the gateway
        null -> {
            if (continueOnGatewayFailure) null else ApiResponse.timeout()
        }
    }
    if (gatewayFailure != null) {
        emit(gatewayFailure)
        return
    }

    // With no stored login model, the login is refreshed once, and if that fails the flow ends
    // with its failure.
    if (AccountManager.getGatewayLoginModel() == null) {
        val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
        if (!loginResponse.isSuccess()) {
            emit(loginResponse.withoutData())
            return
        }
    }

    val errorListener = DelegatingErrorListener(null)
    // A lambda, so each pass of the loop sends a fresh request.
    val request: suspend () -> ApiResponse<List<RoomInfoModel>> = {
        syncPremiseGateway(fetchPolicy, errorListener, showError) {
            RoomGatewayProtoRepository.getHotRecommendRoomList(pageIndex)
        }
    }
    // Log in again and retry while the response asks for it, up to maxAttempts requests
    var apiResponse: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    // Since maxAttempts is above zero, the loop runs at least once, so the empty placeholder is
    // never emitted.
    val maxAttempts = 2
    var attempt = 0
    while (attempt < maxAttempts) {
        apiResponse = request()
        if (!needsGatewayRetry(apiResponse)) {
            break
        }
        // Trace: the first response needs a retry, so attempt becomes 1 and the login is
        // refreshed; if the second also needs one, attempt reaches 2 and the loop ends without a
        // refresh, emitting that second response.
        if (++attempt != maxAttempts) {
            GatewayLoginOperate.refreshGatewayLogin()
        }
    }
    emit(apiResponse)
}

// Keeps code, message and error of a failed response, without its data
private fun <T> ApiResponse<*>.withoutData(): ApiResponse<T> =
    ApiResponse<T>(code, message, null).also { it.apiError = apiError }
