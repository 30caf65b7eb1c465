/*
 * Sends the mic ripple (setUserMicWave) request with rippleType and emits one Boolean into the calling
 * flow. It first waits up to ten seconds for gatewayCompleteState, then picks a path by the
 * returned state. Loading or idle gives a default error, a timeout gives a timeout error, and a
 * success or a cancelled error leads to the fetch. Before fetching, retryDelay is awaited when no
 * current user exists, and a failed result from it becomes the response. Every path ends with
 * exactly one emitted value.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.proto.RoomCenterDefBoolReply
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.needsGatewayRetry

internal suspend fun FlowCollector<Boolean>.requestSetMicRippleBlock(rippleType: Int) {
    val requestConfig = FetchPolicy.RetryCountPolicy()
    // Held false here, so an ErrorState leads to a fetch only when its error is a cancellation,
    // and a timeout always ends in ApiResponse.timeoutError.
    val retryOnGatewayFailure = false
    // Null means gatewayCompleteState did not finish within 10000 ms, and the null branch below
    // handles that case.
    val gatewayState = withTimeoutOrNull(10000.milliseconds) { gatewayCompleteState() }

    val response: ApiResponse<RoomCenterDefBoolReply>
    when (gatewayState) {
        is GatewayLoginOperate.LoadingState,
        GatewayLoginOperate.IdleState,
            -> {
            // While the gateway is loading or idle, no fetch is sent and the result comes straight
            // from ApiResponse.defaultError.
            response = ApiResponse.unknown()
        }

        is GatewayLoginOperate.ErrorState -> {
            val gatewayErrorState = gatewayState
            val gatewayApiResponse = gatewayErrorState.errorResponse
            // Because retryOnGatewayFailure is false, only a cancellation error goes on to the
            // fetch, and any other gateway error is copied into the response in the else branch.
            if (retryOnGatewayFailure || gatewayApiResponse.isCancellationException()) {
                // retryDelay is awaited only when AccountManager has no current user; with a user
                // present, loginResponse stays null and the fetch goes ahead.
                val loginResponse = if (AccountManager.getGatewayLoginModel() == null) GatewayLoginOperate.refreshGatewayLogin() else null
                if (loginResponse != null && !loginResponse.isSuccess) {
                    val passThrough = ApiResponse<RoomCenterDefBoolReply>(
                        code = loginResponse.code,
                        message = loginResponse.message,
                        data = null
                    )
                    // apiError is not a constructor argument, so it is copied separately to keep
                    // the login failure's detail in the response.
                    passThrough.apiError = loginResponse.apiError
                    response = passThrough
                } else {
                    val errorHandler = DelegatingErrorListener(null)
                    var attemptResponse: ApiResponse<RoomCenterDefBoolReply> = ApiResponse.unknown()
                    var attempts = 0
                    // At most two attempts; the gateway login runs again between them.
                    do {
                        attemptResponse = RoyalRippleRequestSetMicRippleSyncCall(requestConfig, errorHandler, true, rippleType)()
                        if (!needsGatewayRetry(attemptResponse)) break
                        // Trace: if the first result should be retried, attempts becomes 1,
                        // retryDelay runs and the loop fetches again. If that result also should
                        // be retried, attempts becomes 2, the delay is skipped, the loop ends and
                        // the second result is kept.
                        if (++attempts != 2) {
                            GatewayLoginOperate.refreshGatewayLogin()
                        }
                    } while (attempts < 2)
                    response = attemptResponse
                }
            } else {
                // Converts the gateway error into this request's reply type with data null,
                // carrying over its code and message.
                val pendingResponse = ApiResponse<RoomCenterDefBoolReply>(
                    code = gatewayApiResponse.code,
                    message = gatewayApiResponse.message,
                    data = null
                )
                pendingResponse.apiError = gatewayApiResponse.apiError
                response = pendingResponse
            }
        }

        is GatewayLoginOperate.SuccessState -> {
            // This is the same login check as in the error branch: a failed retryDelay result
            // replaces the fetch.
            val loginResponse = if (AccountManager.getGatewayLoginModel() == null) GatewayLoginOperate.refreshGatewayLogin() else null
            if (loginResponse != null && !loginResponse.isSuccess) {
                val passThrough = ApiResponse<RoomCenterDefBoolReply>(
                    code = loginResponse.code,
                    message = loginResponse.message,
                    data = null
                )
                passThrough.apiError = loginResponse.apiError
                response = passThrough
            } else {
                val errorHandler = DelegatingErrorListener(null)
                var attemptResponse: ApiResponse<RoomCenterDefBoolReply> = ApiResponse.unknown()
                var attempts = 0
                // At most two attempts; the gateway login runs again between them.
                do {
                    attemptResponse = RoyalRippleRequestSetMicRippleSyncCall(requestConfig, errorHandler, true, rippleType)()
                    if (!needsGatewayRetry(attemptResponse)) break
                    if (++attempts != 2) {
                        GatewayLoginOperate.refreshGatewayLogin()
                    }
                } while (attempts < 2)
                response = attemptResponse
            }
        }

        null -> {
            if (retryOnGatewayFailure) {
                val loginResponse = if (AccountManager.getGatewayLoginModel() == null) GatewayLoginOperate.refreshGatewayLogin() else null
                if (loginResponse != null && !loginResponse.isSuccess) {
                    val passThrough = ApiResponse<RoomCenterDefBoolReply>(
                        code = loginResponse.code,
                        message = loginResponse.message,
                        data = null
                    )
                    passThrough.apiError = loginResponse.apiError
                    response = passThrough
                } else {
                    val errorHandler = DelegatingErrorListener(null)
                    var attemptResponse: ApiResponse<RoomCenterDefBoolReply> = ApiResponse.unknown()
                    var attempts = 0
                    // At most two attempts; the gateway login runs again between them.
                    do {
                        attemptResponse = RoyalRippleRequestSetMicRippleSyncCall(requestConfig, errorHandler, true, rippleType)()
                        if (!needsGatewayRetry(attemptResponse)) break
                        if (++attempts != 2) {
                            GatewayLoginOperate.refreshGatewayLogin()
                        }
                    } while (attempts < 2)
                    response = attemptResponse
                }
            } else {
                // The ten-second wait ran out and retryOnGatewayFailure is false, so no fetch is
                // attempted.
                response = ApiResponse.timeout()
            }
        }
    }

    // Emits true only when the response succeeded and its reply's data is true; null data at
    // either level yields false.
    emit(
        response.isSuccess && (response.data?.data ?: false)
    )
}
