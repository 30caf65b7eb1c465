/*
 * Loads the gift list for the room gift fragment through the gateway after waiting up to ten
 * seconds for the gateway login to settle. The login state decides the path: while login is idle
 * or loading, a loading response comes back with no request made. A login error is returned as it
 * is. Success, a cancelled error or a timeout with the ignore flag set makes a request. On those
 * paths a missing account first triggers a gateway fetch, then syncPremiseGateway runs with a
 * retry. Any returned items are then stamped with the server time and the device's elapsed
 * realtime.
 */
package com.norrira.ludochat.ui.frag

import android.os.SystemClock
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.GetKnapsackReplyDataModel
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeoutOrNull

private suspend fun com.norrira.ludochat.ui.frag.RoomGiftBackpackFragment.getGiftBackpackList(): ApiResponse<GetKnapsackReplyDataModel> {
    val retryConfig = FetchPolicy.RetryCountPolicy()
    // When set, a failed or timed-out gateway login does not stop the request
    val ignoreGatewayError = false
    var gatewayData: ApiResponse<GetKnapsackReplyDataModel>

    // withTimeoutOrNull yields null when the ten seconds pass before gatewayCompleteState returns,
    // which selects the null branch below.
    when (val state = withTimeoutOrNull(10000L.toDuration(DurationUnit.MILLISECONDS)) {
        gatewayCompleteState()
    }) {
        is GatewayLoginOperate.IdleState, GatewayLoginOperate.LoadingState -> {
            gatewayData = ApiResponse.empty()
        }

        is GatewayLoginOperate.SuccessState -> {
            // With no current account, a gateway fetch runs before the request. If it fails, its
            // code, message and apiError are returned with null data.
            if (AccountManager.getGatewayLoginModel() == null) {
                val gatewayResponse = GatewayLoginOperate.fetchGateWay()

                if (!gatewayResponse.isSuccess) {
                    gatewayData = ApiResponse(gatewayResponse.code, gatewayResponse.message, null).apply {
                        apiError = gatewayResponse.apiError
                    }
                    return gatewayData
                }
            }

            val gatewayErrorHandler = com.norrira.ludochat.network.GatewayErrorHandler(null)
            gatewayData = ApiResponse.empty()
            // At most two attempts; the gateway is fetched again between them
            var retryCount = 0
            while (true) {
                gatewayData = syncPremiseGateway(retryConfig, gatewayErrorHandler, true)
                if (needsGatewayRetry(gatewayData)) {
                    // For example, a first retryable result sets the count to 1 and fetches the
                    // gateway again. A second retryable result sets it to 2 and breaks, so that
                    // second result is what is returned.
                    if (++retryCount == 2) {
                        break
                    } else {
                        GatewayLoginOperate.fetchGateWay()
                    }
                } else {
                    break
                }
            }
        }

        is GatewayLoginOperate.ErrorState -> {
            if (!ignoreGatewayError) {
                val errorResponse = state.errorResponse
                // A cancellation error does not end the call. It falls through to the same account
                // check and retried request as the success branch.
                if (!errorResponse.isCancellationException) {
                    gatewayData = ApiResponse(errorResponse.code, errorResponse.message, null).apply {
                        apiError = errorResponse.apiError
                    }
                    return gatewayData
                }
            }

            // The steps from here to the end of the branch repeat the success branch. A change to
            // one copy needs the same change in the others.
            if (AccountManager.getGatewayLoginModel() == null) {
                val gatewayResponse = GatewayLoginOperate.fetchGateWay()
                if (!gatewayResponse.isSuccess) {
                    gatewayData = ApiResponse(gatewayResponse.code, gatewayResponse.message, null).apply {
                        apiError = gatewayResponse.apiError
                    }
                    return gatewayData
                }
            }

            val gatewayErrorHandler = com.norrira.ludochat.network.GatewayErrorHandler(null)
            gatewayData = ApiResponse.empty()
            // At most two attempts; the gateway is fetched again between them
            var retryCount = 0
            while (true) {
                gatewayData = syncPremiseGateway(retryConfig, gatewayErrorHandler, true)
                if (needsGatewayRetry(gatewayData)) {
                    if (++retryCount == 2) {
                        break
                    } else {
                        GatewayLoginOperate.fetchGateWay()
                    }
                } else {
                    break
                }
            }
        }

        // The wait for the login state timed out. With ignoreGatewayError false, this branch
        // always gives ApiResponse.timeout() and sends no request.
        null -> {
            if (ignoreGatewayError) {
                if (AccountManager.getGatewayLoginModel() == null) {
                    val gatewayResponse = GatewayLoginOperate.fetchGateWay()
                    if (!gatewayResponse.isSuccess) {
                        gatewayData = ApiResponse(gatewayResponse.code, gatewayResponse.message, null).apply {
                            apiError = gatewayResponse.apiError
                        }
                        return gatewayData
                    }
                }

                val gatewayErrorHandler = com.norrira.ludochat.network.GatewayErrorHandler(null)
                gatewayData = ApiResponse.empty()
                // At most two attempts; the gateway is fetched again between them
                var retryCount = 0
                while (true) {
                    gatewayData = syncPremiseGateway(retryConfig, gatewayErrorHandler, true)
                    if (needsGatewayRetry(gatewayData)) {
                        if (++retryCount == 2) {
                            break
                        } else {
                            GatewayLoginOperate.fetchGateWay()
                        }
                    } else {
                        break
                    }
                }
            } else {
                gatewayData = ApiResponse.timeout()
            }
        }
    }

    // This step is skipped when the response or its inner list is null, as with loading, timeout
    // and error responses. Every item gets the same additionalData as serverTime. elapsedRealtime
    // is read once per item.
    gatewayData.data?.data?.forEach {
        it.serverTime = gatewayData.data!!.additionalData
        it.elapsedRealtime = SystemClock.elapsedRealtime()
    }

    return gatewayData
}
