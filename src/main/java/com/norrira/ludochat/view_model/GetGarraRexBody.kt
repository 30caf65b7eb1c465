/*
 * Fetches the props-center group and banner data for a room and emits it into a flow.
 * emitGarraRex waits up to ten seconds for the gateway login state, then either builds an error
 * response or calls requestGarraRex. That function logs in when no account exists and repeats
 * the gateway sync once after a relogin. The chosen response passes through throwException before its
 * data is emitted.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.props.GarraRexGroupAndBannerReplyModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.throwException
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.needsGatewayRetry

internal suspend fun FlowCollector<GarraRexGroupAndBannerReplyModel?>.emitGarraRex(roomId : Long) {
    val syncConfig = FetchPolicy.RetryCountPolicy()
    val requireLogin = false
    val autoRetry = true

    // The result is null when no state arrives within 10,000 ms; since requireLogin is false, that
    // case yields notLoggedIn.
    val gatewayComplete = withTimeoutOrNull(10_000.milliseconds) {
        gatewayCompleteState()
    }
    val response: ApiResponse<GarraRexGroupAndBannerReplyModel> =
        when (gatewayComplete) {
            is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> ApiResponse.unknown()
            is GatewayLoginOperate.SuccessState -> requestGarraRex(roomId, syncConfig, autoRetry)

            is GatewayLoginOperate.ErrorState -> {
                val errorCode = gatewayComplete.errorResponse
                // With requireLogin fixed at false, a non-cancellation error is passed on with the
                // gateway's code, message and apiError. Only a cancellation falls back to the
                // request.
                if (!requireLogin && !errorCode.isCancellationException) {
                    ApiResponse<GarraRexGroupAndBannerReplyModel>(errorCode.code, errorCode.message, null).apply {
                        apiError = errorCode.apiError
                    }
                } else {
                    requestGarraRex(roomId, syncConfig, autoRetry)
                }
            }
            null -> if (requireLogin) {
                requestGarraRex(roomId, syncConfig, autoRetry)
            } else {
                ApiResponse.timeout()
            }
        }

    emit(response.throwException().data)
}

/**
 * Logs in first when no account is present, then runs the request and
 * repeats it once after a fresh login when the response asks for one.
 */
private suspend fun requestGarraRex(
    roomId : Long,
    syncConfig : FetchPolicy.RetryCountPolicy,
    autoRetry : Boolean,
): ApiResponse<GarraRexGroupAndBannerReplyModel> {
    if (AccountManager.getGatewayLoginModel() == null) {
        val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
        // A failed login becomes the result, carrying its code, message and apiError, and the
        // gateway is never called.
        if (!loginResponse.isSuccess) {
            return ApiResponse<GarraRexGroupAndBannerReplyModel>(loginResponse.code, loginResponse.message, null).apply {
                apiError = loginResponse.apiError
            }
        }
    }
    val errorHandler = DelegatingErrorListener(null)
    // Every attempt shares the same sync options, error handler and autoRetry flag.
    val request: suspend () -> ApiResponse<GarraRexGroupAndBannerReplyModel> = {
        requestGarraRexWithRetry(syncConfig, errorHandler, autoRetry, roomId)
    }
    var response = ApiResponse.unknown<GarraRexGroupAndBannerReplyModel>()
    val maxAttempts = 2
    var attempt = 0
    // Trace: the first response needs relogin, so attempt becomes 1, a login runs and the request
    // repeats. If the second response also needs relogin, attempt becomes 2, no login runs, and
    // that response is returned.
    while (attempt < maxAttempts) {
        response = request()
        if (!needsGatewayRetry(response)) {
            break
        }
        if (++attempt != maxAttempts) {
            GatewayLoginOperate.refreshGatewayLogin()
        }
    }
    return response
}
