/*
 * Waits up to ten seconds for the first gateway completion state, then either runs the check on
 * whether the room member team can be edited for roomId or turns that state into an error
 * response, and emits exactly one response to the given flow collector. Control runs from invoke
 * into resolveResponse, which branches on the state. On success it makes sure gateway login info
 * exists, then makes up to two requests, refreshing the gateway login between them when a response
 * failed because of the gateway. Failed states copy the failure's code, message and apiError, and
 * a timeout yields the timeout response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.DelegatingErrorListener
import com.hihonor.iap.sdk.DebugLogger
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.CanEditNameModel
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.SyncPremiseGatewayCompleteState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import com.norrira.ludochat.network.needsGatewayRetry

/**
 * Checks whether the room member team can be edited once the gateway is ready
 * and emits the response to the collector.
 */
class CheckRoomMemberTeamIsCanEditFlowCollector(private val roomId: Long) {
    /**
     * Being an operator, an instance can be called like a function with a collector, and each call
     * emits exactly one response and then returns.
     */
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<CanEditNameModel>>) {
        collector.emit(resolveResponse())
    }

    /**
     * Every branch ends in a response, so the caller never sees an exception from gateway states;
     * pending or inactive gives the default response, and only success (or ensureMode) reaches the
     * network request.
     */
    private suspend fun resolveResponse(): ApiResponse<CanEditNameModel> {
        val gatewayTag = ""
        DebugLogger.logDebug("SyncApi", "syncPremiseGateway($gatewayTag)")
        // Only the first emitted state counts, and later state changes are ignored; if none
        // arrives within 10000 ms, result is null, which is handled by the null branch below.
        val result =
            withTimeoutOrNull(10000L) { SyncPremiseGatewayCompleteState(gatewayTag).first() }
        // ensureMode decides whether a failed or timed-out gateway state still goes on to the
        // request path; gatewayRetryTime is passed unchanged to every refreshGatewayLogin call.
        val ensureMode = false
        var gatewayRetryTime = 1
        DebugLogger.logDebug("SyncApi", "syncPremiseGateway($gatewayTag) gatewayCompleteState first value:$result")
        // GatewayLoginInactiveState has no is, so it is matched by equality, while the other
        // states are matched by type.
        return when (result) {
            is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> ApiResponse.empty()
            is GatewayLoginOperate.SuccessState -> {
                DebugLogger.logDebug(
                    "SyncApi",
                    "syncPremiseGateway($gatewayTag) initCompleteFlow collect: StateSuccess"
                )
                DebugLogger.logDebug("SyncApi", "syncEnsureGateway($gatewayTag) gatewayRetryTime:$gatewayRetryTime")
                val gatewayLoginInfo = AccountManager.getGatewayLoginModel()
                // Missing login info triggers one refresh before any request; if that refresh
                // succeeds, the code goes on without reading the login info again.
                if (gatewayLoginInfo == null) {
                    DebugLogger.logDebug("SyncApi", "syncEnsureGateway($gatewayTag) gatewayLoginInfo == null next try refreshGatewayLogin")
                    val loginGatewayResponse = GatewayLoginOperate.refreshGatewayLogin(gatewayRetryTime)
                    if (!loginGatewayResponse.isSuccess()) {
                        DebugLogger.logDebug("SyncApi", "syncEnsureGateway($gatewayTag) loginGatewayResponse fail return")
                        // The login failure's code, message and apiError are carried over with
                        // null data, so the caller sees why the gateway login failed rather than a
                        // generic error.
                        return ApiResponse<CanEditNameModel>(loginGatewayResponse.code, loginGatewayResponse.message, null).apply {
                            apiError = loginGatewayResponse.apiError
                        }
                    }
                }

                // The same request object is built once and shared by both attempts.
                val request = DelegatingErrorListener(null)
                val apiSyncAction: suspend () -> ApiResponse<CanEditNameModel> = {
                    Server.syncApiService.requestCheckRoomMemberTeamCanEdit(roomId, request)
                }

                // Caps the number of request attempts at two.
                val mainLoopTime = 2

                var requestTimes = 0
                var response = ApiResponse.empty<CanEditNameModel>()
                // Trace: attempt 0 fails by gateway, requestTimes becomes 1, the login is
                // refreshed; attempt 1 fails by gateway, requestTimes becomes 2, continue skips
                // the refresh, the loop ends and the second failing response is returned.
                while (requestTimes < mainLoopTime) {
                    DebugLogger.logDebug(
                        "SyncApi",
                        "syncEnsureGateway($gatewayTag) apiSyncAction.invoke requestTimes:$requestTimes mainLoopTime:$mainLoopTime"
                    )
                    response = apiSyncAction.invoke()
                    // Only gateway-caused failures are retried; a success or any other error is
                    // returned at once, unchanged.
                    if (!needsGatewayRetry(response)) {
                        DebugLogger.logDebug(
                            "SyncApi",
                            "syncEnsureGateway($gatewayTag) response.notFailByGateway code:${response.code}"
                        )
                        return response
                    }

                    DebugLogger.logDebug(
                        "SyncApi",
                        "syncEnsureGateway($gatewayTag) response.failByGateway code:${response.code}"
                    )
                    requestTimes++
                    // No gateway refresh after the last attempt
                    if (requestTimes == mainLoopTime) {
                        continue
                    }

                    // The refresh result is not checked; the next attempt runs either way and
                    // shows whether the refresh helped.
                    GatewayLoginOperate.refreshGatewayLogin(gatewayRetryTime)
                }

                DebugLogger.logDebug("SyncApi", "syncEnsureGateway($gatewayTag) return response code:${response.code}")
                // Reached only when every attempt failed by gateway, so this is the last attempt's
                // failing response.
                response
            }
            is GatewayLoginOperate.ErrorState -> {
                DebugLogger.logDebug(
                    "SyncApi",
                    "syncPremiseGateway($gatewayTag) initCompleteFlow collect: StateFailed"
                )
                // With ensureMode set, a failed gateway state still runs the same login check and
                // two-attempt loop as the success branch, returning straight out of the function.
                if (ensureMode) {
                    DebugLogger.logDebug("SyncApi", "syncEnsureGateway($gatewayTag) gatewayRetryTime:$gatewayRetryTime")
                    val gatewayLoginInfo = AccountManager.getGatewayLoginModel()
                    if (gatewayLoginInfo == null) {
                        DebugLogger.logDebug("SyncApi", "syncEnsureGateway($gatewayTag) gatewayLoginInfo == null next try refreshGatewayLogin")
                        val loginGatewayResponse = GatewayLoginOperate.refreshGatewayLogin(gatewayRetryTime)
                        if (!loginGatewayResponse.isSuccess()) {
                            DebugLogger.logDebug("SyncApi", "syncEnsureGateway($gatewayTag) loginGatewayResponse fail return")
                            return ApiResponse<CanEditNameModel>(loginGatewayResponse.code, loginGatewayResponse.message, null).apply {
                                apiError = loginGatewayResponse.apiError
                            }
                        }
                    }

                    // Built once here too, so both attempts in this branch send the same request
                    // object.
                    val request = DelegatingErrorListener(null)
                    val apiSyncAction: suspend () -> ApiResponse<CanEditNameModel> = {
                        Server.syncApiService.requestCheckRoomMemberTeamCanEdit(roomId, request)
                    }

                    val mainLoopTime = 2

                    var requestTimes = 0
                    var response = ApiResponse.empty<CanEditNameModel>()
                    while (requestTimes < mainLoopTime) {
                        DebugLogger.logDebug(
                            "SyncApi",
                            "syncEnsureGateway($gatewayTag) apiSyncAction.invoke requestTimes:$requestTimes mainLoopTime:$mainLoopTime"
                        )
                        response = apiSyncAction.invoke()
                        if (!needsGatewayRetry(response)) {
                            DebugLogger.logDebug(
                                "SyncApi",
                                "syncEnsureGateway($gatewayTag) response.notFailByGateway code:${response.code}"
                            )
                            return response
                        }

                        DebugLogger.logDebug(
                            "SyncApi",
                            "syncEnsureGateway($gatewayTag) response.failByGateway code:${response.code}"
                        )
                        requestTimes++
                        // No gateway refresh after the last attempt
                        if (requestTimes == mainLoopTime) {
                            continue
                        }

                        GatewayLoginOperate.refreshGatewayLogin(gatewayRetryTime)
                    }

                    DebugLogger.logDebug("SyncApi", "syncEnsureGateway($gatewayTag) return response code:${response.code}")
                    return response
                }
                // Smart-cast to the failed state exposes its response, whose code, message and
                // apiError are copied into a response with null data.
                val failedInfo = result.errorResponse
                ApiResponse<CanEditNameModel>(failedInfo.code, failedInfo.message, null).apply {
                    apiError = failedInfo.apiError
                }
            }
            // Null means no gateway state arrived before the 10000 ms timeout.
            null -> {
                // With ensureMode set, a timeout is treated like success, so the request path runs
                // even though the gateway state is unknown.
                if (ensureMode) {
                    DebugLogger.logDebug("SyncApi", "syncPremiseGateway($gatewayTag) time out call syncEnsureGateway() by ensureMode")
                    DebugLogger.logDebug("SyncApi", "syncEnsureGateway($gatewayTag) gatewayRetryTime:$gatewayRetryTime")
                    val gatewayLoginInfo = AccountManager.getGatewayLoginModel()
                    if (gatewayLoginInfo == null) {
                        DebugLogger.logDebug("SyncApi", "syncEnsureGateway($gatewayTag) gatewayLoginInfo == null next try refreshGatewayLogin")
                        val loginGatewayResponse = GatewayLoginOperate.refreshGatewayLogin(gatewayRetryTime)
                        if (!loginGatewayResponse.isSuccess()) {
                            DebugLogger.logDebug("SyncApi", "syncEnsureGateway($gatewayTag) loginGatewayResponse fail return")
                            return ApiResponse<CanEditNameModel>(loginGatewayResponse.code, loginGatewayResponse.message, null).apply {
                                apiError = loginGatewayResponse.apiError
                            }
                        }
                    }

                    // The request is shared by both attempts, the same as in the other branches.
                    val request = DelegatingErrorListener(null)
                    val apiSyncAction: suspend () -> ApiResponse<CanEditNameModel> = {
                        Server.syncApiService.requestCheckRoomMemberTeamCanEdit(roomId, request)
                    }

                    val mainLoopTime = 2

                    var requestTimes = 0
                    var response = ApiResponse.empty<CanEditNameModel>()
                    while (requestTimes < mainLoopTime) {
                        DebugLogger.logDebug(
                            "SyncApi",
                            "syncEnsureGateway($gatewayTag) apiSyncAction.invoke requestTimes:$requestTimes mainLoopTime:$mainLoopTime"
                        )
                        response = apiSyncAction.invoke()
                        // As above, only a gateway failure leads to a refresh and a second
                        // attempt.
                        if (!needsGatewayRetry(response)) {
                            DebugLogger.logDebug(
                                "SyncApi",
                                "syncEnsureGateway($gatewayTag) response.notFailByGateway code:${response.code}"
                            )
                            return response
                        }

                        DebugLogger.logDebug(
                            "SyncApi",
                            "syncEnsureGateway($gatewayTag) response.failByGateway code:${response.code}"
                        )
                        requestTimes++
                        // No gateway refresh after the last attempt
                        if (requestTimes == mainLoopTime) {
                            continue
                        }

                        GatewayLoginOperate.refreshGatewayLogin(gatewayRetryTime)
                    }

                    DebugLogger.logDebug("SyncApi", "syncEnsureGateway($gatewayTag) return response code:${response.code}")
                    // Returns the second gateway failure once both attempts are used up.
                    return response
                }
                DebugLogger.logDebug("SyncApi", "syncPremiseGateway($gatewayTag) suspend collect time out")
                // Without ensureMode, a timeout makes no request and reports the timeout response.
                ApiResponse.timeout()
            }
        }
    }
}
