/*
 * Runs a room upgrade request as one flow step. It waits up to ten seconds for the gateway login
 * to settle, then either passes on the login error, a timeout or an empty response, or makes sure
 * a gateway login exists and runs the sync with a bounded retry on client errors. One response is
 * emitted per call.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun FlowCollector<ApiResponse<Long>>.upgradeRoomFlow(roomId: Long, type: Int) {
    val fetchPolicy = FetchPolicy.RetryCountPolicy()
    // When set, a timed-out or failed gateway login still goes on to sync
    val forceSync = false
    // A null session means the ten-second wait ran out before a settled state arrived.
    val session = withTimeoutOrNull(10000.milliseconds) {
        gatewayCompleteState()
    }
    val finalValue = when (session) {
        is GatewayLoginOperate.SuccessState -> {
            loginErrorIfNeeded()
                ?: syncWithRetry(fetchPolicy, roomId, type)
        }

        is GatewayLoginOperate.ErrorState -> {
            // Cancellation errors still go on to the sync path, even while forceSync is false.
            if (!forceSync && !session.errorResponse.isCancellationException) {
                session.errorResponse.copyError()
            } else {
                loginErrorIfNeeded()
                    ?: syncWithRetry(fetchPolicy, roomId, type)
            }
        }

        null -> {
            if (forceSync) {
                loginErrorIfNeeded()
                    ?: syncWithRetry(fetchPolicy, roomId, type)
            } else {
                ApiResponse.timeout()
            }
        }

        is GatewayLoginOperate.IdleState,
        GatewayLoginOperate.LoadingState,
            -> ApiResponse.empty()
    }
    emit(finalValue)
}

private suspend fun loginErrorIfNeeded(): ApiResponse<Long>? {
    val account = AccountManager
    // A null result tells the caller to sync. An existing login model skips the refresh entirely.
    if (account.getGatewayLoginModel() != null) return null

    val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
    if (loginResponse.isSuccess) return null

    return loginResponse.copyError()
}

private suspend fun syncWithRetry(
    fetchPolicy: FetchPolicy,
    roomId: Long,
    type: Int
): ApiResponse<Long> {
    val errorListener = DelegatingErrorListener(null)
    var response = syncPremiseGateway(
        config = fetchPolicy,
        gatewayErrorIgnoreInternalHandle = errorListener,
        autoHandError = true,
        roomId = roomId,
        type = type
    )
    var clientErrorCount =  0
    // At most two syncs run. On the first client error the login is refreshed and the sync is
    // retried. On a second client error there is no refresh, and that second response is returned.
    while (response.isClientError()) {
        clientErrorCount++
        if (clientErrorCount != 2) {
            GatewayLoginOperate.refreshGatewayLogin()
        }
        if (clientErrorCount >= 2) {
            break
        }
        response = syncPremiseGateway(
            config = fetchPolicy,
            gatewayErrorIgnoreInternalHandle = errorListener,
            autoHandError = true,
            roomId = roomId,
            type = type
        )
    }
    return response
}

private fun ApiResponse<*>.copyError(): ApiResponse<Long> {
    // Only the code, message and apiError are carried over. Any data is dropped so the error can
    // be retyped as a Long response.
    val response = ApiResponse<Long>(code, message, null)
    response.apiError = apiError
    return response
}
