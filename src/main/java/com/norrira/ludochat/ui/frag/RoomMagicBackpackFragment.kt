/*
 * Fetches the knapsack list once the gateway's login state allows it, then calls the gateway and
 * stamps each item with timing data. It waits for a gateway state and maps loading, idle, timeout
 * and non-cancellation errors straight to responses. When no account is held it logs in again
 * before calling syncPremiseGateway. A call that shouldRetry flags gets one retry after a fresh
 * login.
 */
package com.norrira.ludochat.ui.frag

import android.os.SystemClock
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.GetKnapsackReplyDataModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

class RoomMagicBackpackFragment {
    suspend fun getMagicBackpackList(): ApiResponse<GetKnapsackReplyDataModel> {
        val syncOptions = FetchPolicy.RetryCountPolicy()
        // A null result means gatewayCompleteState did not return within 10 seconds, which becomes
        // a timeout response below.
        val stateResult = withTimeoutOrNull(10000.milliseconds) {
            gatewayCompleteState()
        }
        when (stateResult) {
            is GatewayLoginOperate.LoadingState -> return ApiResponse.empty()
            is GatewayLoginOperate.ErrorState -> {
                val error = stateResult.errorResponse
                // A cancelled gateway login still goes on to the request
                val isCancellation = error.isCancellationException()
                if (!isCancellation) {
                    val apiResponse = ApiResponse<GetKnapsackReplyDataModel>(error.code, error.message, null)
                    apiResponse.apiError = error.apiError
                    return apiResponse
                }
            }
            is GatewayLoginOperate.GatewayState -> { }
            null -> return ApiResponse.timeout()
            GatewayLoginOperate.IdleState -> return ApiResponse.empty()
        }
        // A failed re-login returns its code, message and apiError with null data, and the request
        // is not sent.
        if (AccountManager.getGatewayLoginModel() == null) {
            val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
            if (!loginResponse.isSuccess()) {
                val apiResponse = ApiResponse<GetKnapsackReplyDataModel>(loginResponse.code, loginResponse.message, null)
                apiResponse.apiError = loginResponse.apiError
                return apiResponse
            }
        }
        val errorHandler = DelegatingErrorListener(null)
        val compat = syncPremiseGateway(syncOptions, errorHandler, true)
        // There is at most one retry: the first flagged response makes attempts 1 and retries, and
        // a second flagged response makes attempts 2 and is returned as is.
        var attempts = 0
        var response: ApiResponse<GetKnapsackReplyDataModel> = compat
        while (true) {
            if (!needsGatewayRetry(response)) {
                break
            }
            attempts++
            if (attempts >= 2) {
                break
            }
            // The login result is ignored here; only the retried call's response decides the next
            // step.
            GatewayLoginOperate.refreshGatewayLogin()
            response = syncPremiseGateway(syncOptions, errorHandler, true)
        }

        // Every item gets the same additionalData value and one elapsedRealtime reading from the
        // returned response.
        response.data?.data?.forEach { model ->
            model.serverTime = response.data?.additionalData ?: 0L
            model.elapsedRealtime = SystemClock.elapsedRealtime()
        }

        return response
    }
}
