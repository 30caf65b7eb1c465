/*
 * Fetches the room owner's theme and emits it into a flow. It waits up to 10 seconds for the
 * gateway login to settle, then chooses a result by the login state. Loading or idle yields an
 * empty response and a timeout yields an unknown one. A non-cancellation error is returned as a
 * response; otherwise the login model is ensured and the theme is synced through retrySync.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomMyThemeModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.throwException
import com.norrira.ludochat.network.isClientError
import com.norrira.ludochat.network.syncPremiseGatewayOnce1
import com.norrira.ludochat.network.syncPremiseGatewayOnce2
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend fun FlowCollector<RoomMyThemeModel>.emitRoomOwnerTheme(roomId: Long, getShopTime: Long) {
    emit(fetchRoomOwnerTheme(roomId, getShopTime).throwException().data)
}

private suspend fun fetchRoomOwnerTheme(roomId: Long, getShopTime: Long): ApiResponse<RoomMyThemeModel> {
    // A single policy instance is shared by every sync attempt that retrySync makes for this
    // fetch.
    val retryCountPolicy = FetchPolicy.RetryCountPolicy()
    // withTimeoutOrNull yields null once 10,000 ms pass without a state, which the null branch
    // turns into ApiResponse.unknown().
    return when (val gatewayLoginState = withTimeoutOrNull(10000L.toDuration(DurationUnit.MILLISECONDS)) { gatewayCompleteState() }) {
        is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> ApiResponse.empty()

        is GatewayLoginOperate.ErrorState -> {
            val error = gatewayLoginState.errorResponse
            // Only a cancellation error goes on to sync; any other error is copied into a response
            // with its code, message and apiError.
            if (!error.isCancellationException()) {
                ApiResponse<RoomMyThemeModel>(code = error.code, message = error.message, data = null).also {
                    it.apiError = error.apiError
                }
            } else {
                // With no stored login model, a refresh runs first, and a failed refresh is
                // returned with its code, message and apiError before any sync.
                if (AccountManager.getGatewayLoginModel() == null) {
                    val ensureLoginResult = GatewayLoginOperate.refreshGatewayLogin()
                    if (!ensureLoginResult.isSuccess()) {
                        return ApiResponse<RoomMyThemeModel>(
                            code = ensureLoginResult.code,
                            message = ensureLoginResult.message,
                            data = null
                        ).also { it.apiError = ensureLoginResult.apiError }
                    }
                }
                retrySync {
                    // This branch syncs through syncPremiseGatewayOnce2, while the success branch
                    // uses syncPremiseGatewayOnce1 with the same arguments.
                    syncPremiseGatewayOnce2(retryCountPolicy, DelegatingErrorListener(), useSlotId = true, decorIndex = null, roomId = roomId, getShopTime = getShopTime)
                }
            }
        }

        is GatewayLoginOperate.SuccessState -> {
            if (AccountManager.getGatewayLoginModel() == null) {
                val ensureLoginResult = GatewayLoginOperate.refreshGatewayLogin()
                if (!ensureLoginResult.isSuccess()) {
                    return ApiResponse<RoomMyThemeModel>(
                        code = ensureLoginResult.code,
                        message = ensureLoginResult.message,
                        data = null
                    ).also { it.apiError = ensureLoginResult.apiError }
                }
            }
            retrySync {
                syncPremiseGatewayOnce1(retryCountPolicy, DelegatingErrorListener(), useSlotId = true, decorIndex = null, roomId = roomId, getShopTime = getShopTime)
            }
        }
        null -> ApiResponse.unknown()
    }
}

// Makes at most two attempts; after the first client error the gateway login is refreshed before retrying.
private suspend fun retrySync(sync: suspend () -> ApiResponse<RoomMyThemeModel>): ApiResponse<RoomMyThemeModel> {
    var refreshAttempts = 0
    var response = sync()
    while (response.isClientError()) {
        // On a second client error the counter reaches 2, so no refresh runs and the next check
        // breaks out, returning that second response.
        if (++refreshAttempts != 2) GatewayLoginOperate.refreshGatewayLogin()
        if (refreshAttempts >= 2) break
        response = sync()
    }
    return response
}
