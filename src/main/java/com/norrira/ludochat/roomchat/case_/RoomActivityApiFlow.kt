/*
 * Fetches one room's activity list and emits it to a flow collector as a single value. The code
 * first waits up to 10 seconds for the gateway login state. Depending on that state, it returns a
 * placeholder, passes a login error on, or makes sure a session exists before calling the sync
 * request. The sync request is tried at most twice. The outcome is emitted as it is.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomActivitiesListModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.gatewayCompleteState

class RoomActivityApiFlow(private val roomId: Long) {
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<RoomActivitiesListModel>>) {
        collector.emit(fetchRoomActivities())
    }

    private suspend fun fetchRoomActivities(): ApiResponse<RoomActivitiesListModel> {
        val syncOptions = FetchPolicy.RetryCountPolicy()
        // If the state does not arrive within 10,000 ms, this yields null, which ends in
        // unknownState below.
        when (val gateState = withTimeoutOrNull(10000.milliseconds) {
            gatewayCompleteState()
        }) {
            is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> {
                // Both of these states return inProgress without sending any request.
                return ApiResponse.empty()
            }
            is GatewayLoginOperate.LoginSuccessState -> {
                // A successful login with no account yet still needs a session. If that session
                // call fails, its error is returned, converted to this response type.
                return if (AccountManager.getGatewayLoginModel() == null) {
                    val sessionResp = GatewayLoginOperate.refreshGatewayLogin()
                    if (sessionResp.isSuccess()) retrySync(syncOptions) else copyOf(sessionResp)
                } else {
                    retrySync(syncOptions)
                }
            }
            is GatewayLoginOperate.ErrorState -> {
                val errorResponse = gateState.errorResponse
                // A failure caused by cancellation is not reported. It continues the same way as a
                // successful login.
                return if (!errorResponse.isCancellationException()) {
                    copyOf(errorResponse)
                } else {
                    if (AccountManager.getGatewayLoginModel() == null) {
                        val sessionResp = GatewayLoginOperate.refreshGatewayLogin()
                        if (!sessionResp.isSuccess()) {
                            return copyOf(sessionResp)
                        }
                    }
                    retrySync(syncOptions)
                }
            }
            null -> return ApiResponse.unknown()
        }
    }

    private suspend fun retrySync(syncOptions: FetchPolicy): ApiResponse<RoomActivitiesListModel> {
        val errorHandler = DelegatingErrorListener(null)
        var attempt = 0
        var lastResp: ApiResponse<RoomActivitiesListModel> = ApiResponse.empty()
        // At most two attempts; the session is refreshed before the second one.
        while (true) {
            attempt++
            lastResp = syncPremiseGateway(syncOptions, errorHandler, true, roomId = roomId)
            // Example: the first attempt fails in a retryable way, so attempt is 1, the session is
            // refreshed and the loop runs again. After the second attempt, attempt is 2, so the
            // loop breaks whatever the response was.
            if (!needsGatewayRetry(lastResp) || attempt >= 2) {
                break
            }
            if (attempt != 2) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
        }
        return lastResp
    }

    /**
     * Keeps the code, message and apiError but drops the data, so an error response of any payload
     * type can be returned as this type.
     */
    private fun copyOf(source: ApiResponse<*>): ApiResponse<RoomActivitiesListModel> {
        return ApiResponse<RoomActivitiesListModel>(source.code, source.message, null).apply {
            apiError = source.apiError
        }
    }
}
