/*
 * Fetches a room's custom theme list through the gateway and emits it to a flow collector. It
 * first waits up to 10 seconds for the gateway login to reach a final state. Success, or an error
 * that is only a cancellation, leads to the request, after a gateway check when no account is
 * present. Other errors, a timeout or an unfinished state become error, timeout or loading
 * responses. The request runs through retryTwice.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.CustomThemeModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.gatewayCompleteState

internal suspend fun FlowCollector<List<CustomThemeModel>?>.collectRoomCustomThemeList(roomId: Long) {
    val response = fetchRoomCustomThemeResponse(roomId)
    // Emits exactly one value per call: the data of the response.
    emit(response.data)
}

private suspend fun fetchRoomCustomThemeResponse(roomId: Long): ApiResponse<List<CustomThemeModel>> {
    val options = FetchPolicy.RetryCountPolicy()
    // withTimeoutOrNull gives null when the state is not reached within 10000 ms, and the when
    // below maps that to ApiResponse.timeout().
    val state = withTimeoutOrNull(10000L.milliseconds) {
        gatewayCompleteState()
    }
    return when (state) {
        is GatewayLoginOperate.SuccessState -> {
            // The gateway is only ensured when there is no current account; on failure the gateway
            // response's code, message and apiError are copied into a response with null data.
            if (AccountManager.getGatewayLoginModel() == null) {
                val gatewayResponse = GatewayLoginOperate.refreshGatewayLogin()
                if (!gatewayResponse.isSuccess()) {
                    return ApiResponse<List<CustomThemeModel>>(gatewayResponse.code, gatewayResponse.message, null).apply {
                        apiError = gatewayResponse.apiError
                    }
                }
            }
            val retryHandler = DelegatingErrorListener(null)
            retryTwice {
                syncPremiseGateway(options, retryHandler, true) {
                    RoomGatewayProtoRepository.getRoomCustomThemeListByRoomId(roomId)
                }
            }
        }

        is GatewayLoginOperate.ErrorState -> {
            val error = state.errorResponse
            // Only a cancellation falls through to the same account check and request as the
            // success branch; any other error is returned directly with its code, message and
            // apiError.
            if (!error.isCancellationException()) {
                return ApiResponse<List<CustomThemeModel>>(error.code, error.message, null).apply {
                    apiError = error.apiError
                }
            }

            if (AccountManager.getGatewayLoginModel() == null) {
                val gatewayResponse = GatewayLoginOperate.refreshGatewayLogin()
                if (!gatewayResponse.isSuccess()) {
                    return ApiResponse<List<CustomThemeModel>>(gatewayResponse.code, gatewayResponse.message, null).apply {
                        apiError = gatewayResponse.apiError
                    }
                }
            }

            val retryHandler = DelegatingErrorListener(null)
            retryTwice {
                syncPremiseGateway(options, retryHandler, true) {
                    RoomGatewayProtoRepository.getRoomCustomThemeListByRoomId(roomId)
                }
            }
        }

        // The gateway did not reach a final state within the timeout
        null -> ApiResponse.timeout()

        is GatewayLoginOperate.IdleState,
        GatewayLoginOperate.LoadingState -> ApiResponse.empty()
    }
}

// Runs the request and, when the response asks for a retry, re-establishes the gateway and tries once more.
private suspend fun retryTwice(block: suspend () -> ApiResponse<List<CustomThemeModel>>): ApiResponse<List<CustomThemeModel>> {
    // Trace: the first call asks for a retry, so times becomes 1, the gateway is ensured and the
    // block runs again; if that also asks for a retry, times becomes 2 and the loop breaks, so the
    // block runs at most twice.
    var times = 0
    var response = block()

    while (needsGatewayRetry(response)) {
        times += 1
        // At times 2 the loop breaks on the next check, so the gateway is not ensured again.
        if (times != 2) {
            GatewayLoginOperate.refreshGatewayLogin()
        }

        if (times >= 2) {
            break
        }

        response = block()
    }

    return response
}
