/*
 * Searches a room's members by a numeric key through the gateway and emits exactly one ApiResponse
 * into the calling flow. It first waits up to ten seconds for the gateway login to settle. The
 * settled state then decides the outcome: an error, a timeout, a copy of the login failure, or a
 * real request. The request path logs in first when there is no gateway user, and retries once
 * after a new login.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomMemberModel
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.RoomMemberApi
import com.norrira.ludochat.network.premiseGatewayRequest
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.FlowCollector
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.gatewayCompleteState

suspend fun FlowCollector<ApiResponse<out List<RoomMemberModel>>>.singleBarXIdSearch(
    roomId: Long,
    searchKey: Long
) {
    val option = FetchPolicy.RetryCountPolicy()
    val waitLogin = false
    val autoHandleError = true
    // withTimeoutOrNull returns null when the wait passes 10,000 ms, and that null selects the
    // last branch of the when.
    val gatewayCompleteState = withTimeoutOrNull(10_000L.milliseconds) {
        gatewayCompleteState()
    }
    val response: ApiResponse<List<RoomMemberModel>> = when (gatewayCompleteState) {
        is GatewayLoginOperate.UnavailableState,
        GatewayLoginOperate.IdleState -> ApiResponse.unknown()

        is GatewayLoginOperate.LoadingState ->
            requestWithGatewayLogin(option, autoHandleError, roomId, searchKey)

        is GatewayLoginOperate.ErrorState -> {
            // Only a failure not caused by cancellation is returned as it is; after a cancelled
            // login the search request is still made.
            val shouldFallback = !gatewayCompleteState.errorResponse.isCancellationException
            if (!waitLogin && shouldFallback) {
                failureOf(gatewayCompleteState.errorResponse)
            } else {
                requestWithGatewayLogin(option, autoHandleError, roomId, searchKey)
            }
        }

        // The gateway did not settle in time
        null -> if (waitLogin) {
            requestWithGatewayLogin(option, autoHandleError, roomId, searchKey)
        } else {
            // Because waitLogin is false, a gateway that has not settled in time gives a timeout
            // response without any request.
            ApiResponse.timeout()
        }
    }
    emit(response)
}

private suspend fun requestWithGatewayLogin(
    option: FetchPolicy,
    autoHandleError: Boolean,
    roomId: Long,
    searchKey: Long
): ApiResponse<List<RoomMemberModel>> {
    if (AccountManager.getGatewayLoginModel() == null) {
        val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
        // When the login fails, its code, message and apiError are returned and the search is
        // never sent.
        if (!loginResponse.isSuccess) {
            return failureOf(loginResponse)
        }
    }
    // One holder is created here and shared by both attempts.
    val holder = DelegatingErrorListener(null)
    val request: suspend () -> ApiResponse<List<RoomMemberModel>> = {
        premiseGatewayRequest(option, holder, autoHandleError) {
            RoomMemberApi.singleBarXIdSearch(roomId, searchKey)
        }
    }
    var response: ApiResponse<List<RoomMemberModel>> = ApiResponse.unknown()
    val maxAttempts = 2
    var attempt = 0
    // Logs in to the gateway again and retries while the response asks for a new login
    while (attempt < maxAttempts) {
        response = request()
        if (!needsGatewayRetry(response)) {
            break
        }
        // If the first response asks for a new login, attempt becomes 1, a login runs, and the
        // request is sent again. If the second response also asks, attempt becomes 2 and the loop
        // ends, returning that response with no further login.
        attempt++
        if (attempt != maxAttempts) {
            GatewayLoginOperate.refreshGatewayLogin()
        }
    }
    return response
}

private fun failureOf(source: ApiResponse<*>): ApiResponse<List<RoomMemberModel>> {
    // The copy keeps only the failure details, so its data is always null.
    val apiResponse = ApiResponse<List<RoomMemberModel>>(source.code, source.message, null)
    apiResponse.apiError = source.apiError
    return apiResponse
}
