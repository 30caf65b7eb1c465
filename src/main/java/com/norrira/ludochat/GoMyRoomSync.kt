/*
 * Fetches the room list once the gateway login is ready: it waits up to ten seconds for the
 * gateway state, logs in if no login model is stored, then calls syncPremiseGateway at most twice,
 * refreshing the login between attempts on a client error.
 */
package com.norrira.ludochat

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.FetchPolicy

suspend fun goMyRoomSync(): ApiResponse<List<RoomInfoModel>> {
    val policy = FetchPolicy.RetryCountPolicy()
    val gatewayState = withTimeoutOrNull(10000.milliseconds) { gatewayCompleteState() }
    // Loading and idle states give an empty response, while an error caused by cancellation falls
    // through and proceeds as if the state were a success.
    when (gatewayState) {
        is GatewayLoginOperate.LoadingState,
        GatewayLoginOperate.IdleState -> return ApiResponse.empty()
        is GatewayLoginOperate.SuccessState -> Unit
        is GatewayLoginOperate.ErrorState ->
            if (!gatewayState.errorResponse.isCancellationException) return gatewayState.errorResponse.toApiResponse()
        null -> return ApiResponse.timeout()
    }
    if (AccountManager.getGatewayLoginModel() == null) {
        val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
        if (!loginResponse.isSuccess) return loginResponse.toApiResponse()
    }
    val request = DelegatingErrorListener(null)
    val maxAttempts = 2
    var attempt = 0
    var response: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    // Log in again between attempts while the response asks for it
    while (attempt < maxAttempts) {
        response = syncPremiseGateway(policy, request, true)
        if (!response.isClientError()) return response
        // With maxAttempts at 2, the login is refreshed only after the first client error, and a
        // second client error is returned as is.
        if (++attempt != maxAttempts) GatewayLoginOperate.refreshGatewayLogin()
    }
    return response
}

/**
 * Builds a response of another type with no data, keeping the code, message and apiError.
 */
private fun <T> ApiResponse<*>.toApiResponse(): ApiResponse<T> =
    ApiResponse<T>(code, message, null).also { it.apiError = apiError }
