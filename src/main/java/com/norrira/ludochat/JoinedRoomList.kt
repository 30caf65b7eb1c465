/*
 * Loads one page of the user's joined rooms into a LiveData scope and emits only the resulting
 * data. It first waits up to ten seconds for the gateway login state, then either stops with a
 * timeout, error or empty response, or makes sure a gateway login exists and fetches the page. The
 * fetch retries once after a client error, refreshing the login first.
 */
package com.norrira.ludochat

import androidx.lifecycle.LiveDataScope
import com.norrira.games.service.ludochat.data.RoomInfo2GameModel
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.isClientError
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway

internal suspend fun LiveDataScope<List<RoomInfo2GameModel>?>.loadJoinedRoomList(pullToRefresh: Boolean, pageIndex: Int) {
    // Yields null when the gateway state isn't reached within 10 000 ms.
    val response: ApiResponse<List<RoomInfo2GameModel>> = withTimeoutOrNull(10000.milliseconds){
        gatewayCompleteState()
    }.run {
        when (this) {
            null -> {
                // On a timeout, only a pull-to-refresh goes on to log in and fetch.
                if (!pullToRefresh) return@run ApiResponse.timeout()
                AccountManager.requireGatewayLogin()
                    ?: syncJoinedRooms(pageIndex)
            }
            is GatewayLoginOperate.ErrorState -> {
                // A cancelled login is treated like a pull-to-refresh and tried again; other
                // errors are passed on with their code, message and apiError.
                if (pullToRefresh || this.errorResponse.isCancellationException) {
                    AccountManager.requireGatewayLogin()
                        ?: syncJoinedRooms(pageIndex)
                } else {
                    ApiResponse<List<RoomInfo2GameModel>>(this.errorResponse.code, this.errorResponse.message, null).also {
                        it.apiError = this.errorResponse.apiError
                    }
                }
            }
            is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> {
                // While login is pending or hasn't started, nothing is fetched.
                ApiResponse.empty()
            }
            is GatewayLoginOperate.SuccessState -> {
                AccountManager.requireGatewayLogin()
                    ?: syncJoinedRooms(pageIndex)
            }
        }
    }
    // Code and message are dropped here; observers see only the data.
    emit(response.data)
}

// Returns the failed login response, or null when the gateway session can be used.
private suspend fun AccountManager.requireGatewayLogin(): ApiResponse<List<RoomInfo2GameModel>>? {
    // A cached login model is taken as usable without further checks.
    if (getGatewayLoginModel() == null) {
        val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
        if (!loginResponse.isSuccess) {
            return ApiResponse<List<RoomInfo2GameModel>>(loginResponse.code, loginResponse.message, null).also {
                it.apiError = loginResponse.apiError
            }
        }
    }
    return null
}

/**
 * Fetches one page, reusing a single error listener and retry policy across both attempts.
 */
private suspend fun syncJoinedRooms(
    pageIndex: Int
): ApiResponse<List<RoomInfo2GameModel>> {
    val errorListener = DelegatingErrorListener(null)
    suspend fun sync(retryCountPolicy: FetchPolicy.RetryCountPolicy) =
        syncPremiseGateway(retryCountPolicy, errorListener, true) {
            RoomGatewayProtoRepository.getSimpleJoinedRoomList(pageIndex)
        }

    val policy = FetchPolicy.RetryCountPolicy()
    var response = sync(policy)
    var retry = 0
    // Log in to the gateway again and retry once when the request is rejected.
    while (response.isClientError() && ++retry < 2) {
        // The refresh result is ignored, so the retry runs even if login failed.
        GatewayLoginOperate.refreshGatewayLogin()
        response = sync(policy)
    }
    // May still be a client error after the retry.
    return response
}
