/*
 * Waits for the gateway login to settle, makes sure a login model exists, then runs the sync call
 * with one re-login retry on client errors and emits the reply's value, or 0 on any failure.
 * copyResponse retypes failures so every path gives the same reply type.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import com.norrira.proto.RoomCenterIntDefReply
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.FetchPolicy

/**
 * Caps the total number of operation calls in retrySync, not the number of retries.
 */
private const val MAX_ATTEMPTS = 2

private suspend fun FlowCollector<Int>.requestSelectMicSitEffectType() {
    val request = FetchPolicy.RetryCountPolicy()
    // A null state means the gateway did not settle within 10 seconds.
    val state = withTimeoutOrNull(10000.milliseconds) {
        gatewayCompleteState()
    }
    val response = when (state) {
        is GatewayLoginOperate.SuccessState -> ensureAndSync(request, requestVariant = 1)
        is GatewayLoginOperate.ErrorState -> {
            // A cancelled login still goes on to the sync, but any other login error is returned
            // as it is.
            if (!state.errorResponse.isCancellationException) {
                copyResponse(state.errorResponse)
            } else {
                ensureAndSync(request, requestVariant = 2)
            }
        }

        GatewayLoginOperate.IdleState, is GatewayLoginOperate.LoadingState -> ApiResponse.empty()
        null -> ApiResponse.timeout()
    }
    // A failure, or a success without data, emits 0.
    emit(response.takeIf { it.isSuccess }?.data?.data ?: 0)
}

private suspend fun ensureAndSync(
    request: FetchPolicy, requestVariant: Int
): ApiResponse<RoomCenterIntDefReply> {
    // A missing login model triggers one refresh first, and a failed refresh skips the sync.
    if (AccountManager.getGatewayLoginModel() == null) {
        val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
        if (!loginResponse.isSuccess) {
            return copyResponse(loginResponse)
        }
    }
    return retrySync {
        if (requestVariant == 1) syncPremiseGateway(
            config = request,
            gatewayErrorIgnoreInternalHandle = DelegatingErrorListener(null),
            autoHandError = true
        )
        else syncPremiseGateway(config = request, gatewayErrorIgnoreInternalHandle = DelegatingErrorListener(null), autoHandError = true)
    }
}

private suspend fun retrySync(
    operation: suspend () -> ApiResponse<RoomCenterIntDefReply>
): ApiResponse<RoomCenterIntDefReply> {
    var attempts = 0
    var response: ApiResponse<RoomCenterIntDefReply>
    do {
        response = operation()
        // Only client errors are retried, after logging in again
        if (!response.isClientError()) break
        // With MAX_ATTEMPTS 2, a first client error sets attempts to 1, logs in again and calls
        // again. A second client error returns that response without another login.
        attempts += 1
        if (attempts == MAX_ATTEMPTS) break
        GatewayLoginOperate.refreshGatewayLogin()
    } while (attempts < MAX_ATTEMPTS)
    return response
}

/**
 * Keeps code, message and apiError but drops data.
 */
private fun copyResponse(source: ApiResponse<*>): ApiResponse<RoomCenterIntDefReply> {
    return ApiResponse<RoomCenterIntDefReply>(
        code = source.code,
        message = source.message,
        data = null
    ).also { target ->
        target.apiError = source.apiError
    }
}
