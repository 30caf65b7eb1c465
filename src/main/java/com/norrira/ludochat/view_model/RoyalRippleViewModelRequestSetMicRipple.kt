/*
 * Sends a mic ripple type to the server and emits one Boolean for the reply. It waits up to ten
 * seconds for the gateway login state, then chooses by that state: loading, idle or a timeout give
 * an empty response, while success or a cancelled error refresh the login when no login model is
 * stored and then send. Failed login refreshes and other errors become copies without data.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.proto.RoomCenterDefBoolReply
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

private fun requestSetMicRipple(rippleType: Int): Flow<Boolean> = flow {
    // One policy and one listener serve every attempt that doSync makes.
    val sync = FetchPolicy.RetryCountPolicy()
    val delegate = DelegatingErrorListener(null)
    val gateway = withTimeoutOrNull(10_000L.milliseconds) { gatewayCompleteState() }

    // Keeps the code, message and apiError but drops the payload.
    fun errCopy(r: ApiResponse<*>): ApiResponse<Any?> =
        ApiResponse<Any?>(r.code, r.message, null).apply { apiError = r.apiError }

    // Up to two attempts; a client error triggers a re-login before the second one.
    suspend fun doSync(): ApiResponse<*> {
        var round = 0
        while (true) {
            val resp = setMicRippleRetry(sync, delegate, true, rippleType)
            if (!resp.isClientError()) return resp
            // Trace: a first client error sets round to 1 and refreshes the login; a second sets
            // it to 2 and returns that error.
            round++
            if (round < 2) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
            if (round >= 2) return resp
        }
    }

    val final = when (gateway) {
        is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> ApiResponse.empty()
        is GatewayLoginOperate.SuccessState -> {
            if (AccountManager.getGatewayLoginModel() == null) {
                val e = GatewayLoginOperate.refreshGatewayLogin()
                if (!e.isSuccess) errCopy(e) else doSync()
            } else {
                doSync()
            }
        }
        is GatewayLoginOperate.ErrorState -> {
            // Only a cancellation goes on to sending; any other error is returned without a
            // request.
            if (!gateway.errorResponse.isCancellationException()) {
                errCopy(gateway.errorResponse)
            } else {
                if (AccountManager.getGatewayLoginModel() == null) {
                    val e = GatewayLoginOperate.refreshGatewayLogin()
                    if (!e.isSuccess) errCopy(e) else doSync()
                } else {
                    doSync()
                }
            }
        }
        null -> ApiResponse.empty()
    }

    // A failed response or a missing reply emits false.
    val ok = if (final.isSuccess) final.data as RoomCenterDefBoolReply? else null
    emit(ok?.data ?: false)
}
