/*
 * Requests a data card for a room prop and publishes the reply into the shared room state.
 * sendDataCard calls fetchResponse, which waits for gateway login to settle and logs in again if
 * no login model is stored. It then calls sendDataCardSyncPremise up to twice. A failed login
 * becomes the returned response, and only successful replies reach RoomStateStore.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.ShowRoomInternettrafficInfoReplyDataModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.isClientError
import com.norrira.ludochat.service.RoomStateStore
import app.eventbus.EventBus2
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun RoomBackpackViewModel.sendDataCard(
    roomId: Long,
    propId: Long,
) {
    val response = fetchResponse(roomId, propId)
    if (response.isSuccess()) {
        // A null or false micMuteLive takes the else branch, which clears the traffic info to
        // null.
        if (RoomStateStore.micMuteLive.value == true) {
            RoomStateStore.trafficInfoLive.postValue(response.data)
            val model = response.data
            // The room event fires only when the reply reports isUseDataCard.
            if (model != null && model.isUseDataCard) {
                EventBus2.observeRoom("162").postDelay(response.data, 60)
            }
        } else {
            RoomStateStore.trafficInfoLive.postValue(null)
        }
    }
}

private suspend fun fetchResponse(
    roomId: Long,
    propId: Long,
): ApiResponse<ShowRoomInternettrafficInfoReplyDataModel> {
    // When set, a failed or timed-out gateway login does not abort the request
    val ignoreGatewayFailure = false
    val policy = FetchPolicy.RetryCountPolicy()
    // If no non-null login state arrives within 10 seconds, the result is null and the null branch
    // handles it.
    withTimeoutOrNull(10_000L.milliseconds) {
        GatewayLoginOperate.initCompleteFlow().filterNotNull().first()
    }.also { state ->
        when (state) {
            is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> {
                // Login is still loading or idle, so an empty response is returned and no request
                // is sent.
                return ApiResponse.empty()
            }
            is GatewayLoginOperate.ErrorState -> {
                // Cancellation errors skip this return, so the request goes ahead.
                if (!ignoreGatewayFailure && !state.errorResponse.isCancellationException()) {
                    return ApiResponse<ShowRoomInternettrafficInfoReplyDataModel>(
                        state.errorResponse.code,
                        state.errorResponse.message,
                        null,
                    ).also { newResponse -> newResponse.apiError = state.errorResponse.apiError }
                }
            }
            null -> {
                if (!ignoreGatewayFailure) {
                    return ApiResponse.empty()
                }
            }
            is GatewayLoginOperate.SuccessState -> {}
        }
    }
    if (AccountManager.getGatewayLoginModel() == null) {
        val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
        if (!loginResponse.isSuccess()) {
            return ApiResponse<ShowRoomInternettrafficInfoReplyDataModel>(
                loginResponse.code,
                loginResponse.message,
                null,
            ).also { newResponse -> newResponse.apiError = loginResponse.apiError }
        }
    }
    val listener = DelegatingErrorListener(null)
    // Up to two attempts; a client error triggers a fresh gateway login before the next one
    val maxAttempts = 2
    var attempt = 0
    var response: ApiResponse<ShowRoomInternettrafficInfoReplyDataModel> = ApiResponse.empty()
    while (attempt < maxAttempts) {
        response = sendDataCardSyncPremise(policy, listener, true, roomId, propId)
        if (!response.isClientError()) {
            break
        }
        // With two attempts, a first client error makes attempt 1 and triggers a login refresh
        // before retrying. A second client error makes attempt 2, so the loop ends without
        // refreshing and returns that error.
        if (++attempt != maxAttempts) {
            GatewayLoginOperate.refreshGatewayLogin()
        }
    }
    return response
}
