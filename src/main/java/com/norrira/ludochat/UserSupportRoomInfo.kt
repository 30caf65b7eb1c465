/*
 * Loads the support room info for a uid and emits it into a LiveData scope. It waits up to ten
 * seconds for the gateway login state. A timeout, loading or idle state maps directly to a
 * response. A success, or an error caused by cancellation, leads to the premise-gateway request
 * with a retry. Any other error is copied into a response of this type.
 */
package com.norrira.ludochat

import androidx.lifecycle.LiveDataScope
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.proto.GetUserSupportRoomInfoDeply
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun LiveDataScope<GetUserSupportRoomInfoDeply?>.emitUserSupportRoomInfo(uid: Long) {
    // Only the payload is emitted, so error responses built by errorCopy emit null.
    emit(loadUserSupportRoomInfo(uid).data)
}

private suspend fun loadUserSupportRoomInfo(uid: Long): ApiResponse<GetUserSupportRoomInfoDeply> {
    val options = FetchPolicy.RetryCountPolicy()
    val accountManager = AccountManager
    return when (val gwTask = withTimeoutOrNull(10000.milliseconds) { gatewayCompleteState() }) {
        null -> ApiResponse.timeout<GetUserSupportRoomInfoDeply>()
        is GatewayLoginOperate.LoadingState,
        GatewayLoginOperate.IdleState -> ApiResponse.empty<GetUserSupportRoomInfoDeply>()

        is GatewayLoginOperate.SuccessState -> {
            // Without an access token the gateway is fetched first, and a failed fetch ends the
            // load with its error.
            if (accountManager.getGatewayLoginModel() == null) {
                val gatewayResult = GatewayLoginOperate.refreshGatewayLogin()
                if (!gatewayResult.isSuccess) return gatewayResult.errorCopy()
            }
            retryPremiseGateway(options, uid)
        }

        is GatewayLoginOperate.ErrorState -> when {
            // A cancelled gateway task is handled like success, not reported as a failure.
            gwTask.errorResponse.isCancellationException -> {
                if (accountManager.getGatewayLoginModel() == null) {
                    val gatewayResult = GatewayLoginOperate.refreshGatewayLogin()
                    if (!gatewayResult.isSuccess) return gatewayResult.errorCopy()
                }
                retryPremiseGateway(options, uid)
            }

            else -> gwTask.errorResponse.errorCopy()
        }
    }
}

private suspend fun retryPremiseGateway(
    options: FetchPolicy.RetryCountPolicy,
    uid: Long,
): ApiResponse<GetUserSupportRoomInfoDeply> {
    val handler = DelegatingErrorListener(null)
    var response = syncPremiseGateway(options, handler) { RoomGatewayProtoRepository.getUserSupportRoomInfo(uid) }
    // At most two requests, refreshing the gateway in between.
    val maxAttempts = 2
    var attempts = 0
    while (needsGatewayRetry(response)) {
        // If the first response is retryable, attempts becomes 1, the gateway is refreshed and the
        // request runs again. If the second response is also retryable, attempts becomes 2, so the
        // loop breaks without a refresh and returns that response.
        attempts++
        if (attempts != maxAttempts) {
            GatewayLoginOperate.fetchGateWay()
        }
        if (attempts >= maxAttempts) break
        response = syncPremiseGateway(options, handler) { RoomGatewayProtoRepository.getUserSupportRoomInfo(uid) }
    }
    return response
}

/**
 * The copy keeps code, message and apiError but drops the data, so an error of any response type
 * can be returned here.
 */
private fun ApiResponse<*>.errorCopy() =
    ApiResponse<GetUserSupportRoomInfoDeply>(code, message, null).also { it.apiError = apiError }
