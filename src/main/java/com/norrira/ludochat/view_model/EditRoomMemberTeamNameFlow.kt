/*
 * Turns a team-name edit for a room into one ApiResponse emitted on a flow. The name is formatted,
 * then the gateway's completion state is awaited for up to ten seconds, and that state picks the
 * result. A pending or inactive state gives a loading response, and a failure is re-wrapped as a
 * String response. A timeout gives a timeout response, while success hands the edit to
 * syncEnsureGateway, which may log in first and retry once after a gateway refresh.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.hihonor.iap.sdk.DebugLogger
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.formatTeamName
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.GatewayLoginOperate.ErrorState
import com.norrira.ludochat.network.GatewayLoginOperate.IdleState
import com.norrira.ludochat.network.GatewayLoginOperate.LoadingState
import com.norrira.ludochat.network.GatewayLoginOperate.SuccessState
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits exactly one value per collection, so a collector sees loading, timeout, failure or the
 * request's own response, never a series of updates.
 */
internal suspend fun FlowCollector<ApiResponse<String>>.editRoomMemberTeamNameFlow(teamName: String, roomId: Long) {
    emit(syncPremiseGatewayResponse(teamName, roomId))
}


private suspend fun syncPremiseGatewayResponse(
    @Suppress("SameParameterValue") name: String,
    roomId: Long
): ApiResponse<String> {
    // The request receives this formatted name, not the raw one.
    val teamName = formatTeamName(name)
    val apiName = ""
    DebugLogger.logDebug("SyncApi", "syncPremiseGateway($apiName)")
    val ensureMode = false
    val gatewayRetryTime = 1
    // Null here means gatewayCompleteState did not finish within 10000 ms, and the when below
    // treats null as a timeout.
    val initCompleteFlowValue = withTimeoutOrNull(10000L) { gatewayCompleteState(apiName) }
    val toNoErrorSuccess = false
    val syncCompletionInt = DelegatingErrorListener<Int>(null)
    DebugLogger.logDebug("SyncApi", "syncPremiseGateway($apiName) gatewayCompleteState first value:$initCompleteFlowValue")
    // Every branch yields an ApiResponse<String>, so callers never see the gateway state type
    // itself.
    return when (initCompleteFlowValue) {
        is LoadingState, IdleState -> ApiResponse.empty()
        is SuccessState -> {
            DebugLogger.logDebug("SyncApi", "syncPremiseGateway($apiName) initCompleteFlow collect: StateSuccess")
            return syncEnsureGateway(apiName, gatewayRetryTime) {
                syncPremiseGatewayAction(apiName, toNoErrorSuccess, 3, syncCompletionInt, true, roomId, teamName)
            }
        }
        is ErrorState -> {
            DebugLogger.logDebug("SyncApi", "syncPremiseGateway($apiName) initCompleteFlow collect: StateFailed")
            if(ensureMode) {
                syncEnsureGateway(apiName, gatewayRetryTime) {
                    syncPremiseGatewayAction(apiName, toNoErrorSuccess, 3, syncCompletionInt, true, roomId, teamName)
                }
            } else {
                // The failure keeps its code, message and apiError but carries no data, because
                // the returned type expects a String payload.
                val failResponse = initCompleteFlowValue.toApiResponse()
                ApiResponse<String>(failResponse.code, failResponse.message, null).apply {
                    apiError = failResponse.apiError
                }
            }
        }

        // On timeout with ensureMode false, the else branch runs and no edit request is sent.
        null -> { //time out
            if(ensureMode) {
                DebugLogger.logDebug("SyncApi", "syncPremiseGateway($apiName) time out call syncEnsureGateway() by ensureMode")
                syncEnsureGateway(apiName, gatewayRetryTime) {
                    syncPremiseGatewayAction(apiName, toNoErrorSuccess, 3, syncCompletionInt, true, roomId, teamName)
                }
            } else {
                DebugLogger.logDebug("SyncApi", "syncPremiseGateway($apiName) suspend collect time out")
                ApiResponse.timeout()
            }
        }
    }
}

/**
 * Logs in to the gateway when no login info is present, then runs the action and
 * retries it after a gateway refresh while it fails because of the gateway.
 */
private suspend fun syncEnsureGateway(apiName: String, gatewayRetryTime: Int, apiSyncAction: suspend () -> ApiResponse<String>): ApiResponse<String> {
    DebugLogger.logDebug("SyncApi", "syncEnsureGateway($apiName) gatewayRetryTime:$gatewayRetryTime")
    // A login is attempted only when no login info is stored, and a failed login returns here
    // without running the action.
    if (AccountManager.getGatewayLoginModel() == null) {
        DebugLogger.logDebug("SyncApi", "syncEnsureGateway($apiName) gatewayLoginInfo == null next try refreshGatewayLogin")
        val loginGatewayResponse = GatewayLoginOperate.refreshGatewayLogin(gatewayRetryTime)
        if (!loginGatewayResponse.isSuccess()) {
            DebugLogger.logDebug("SyncApi", "syncEnsureGateway($apiName) loginGatewayResponse fail return")
            return ApiResponse<String>(loginGatewayResponse.code, loginGatewayResponse.message, null).apply {
                apiError = loginGatewayResponse.apiError
            }
        }
    }
    // Trace with mainLoopTime 2: a first gateway failure sets requestTimes to 1, refreshes the
    // login and reruns the action. A second gateway failure sets it to 2, skips the refresh and
    // breaks, returning that failing response, so the action runs at most twice.
    val mainLoopTime = 2
    var requestTimes = 0
    DebugLogger.logDebug("SyncApi", "syncEnsureGateway($apiName) apiSyncAction.invoke requestTimes:$requestTimes mainLoopTime:$mainLoopTime")
    var response = apiSyncAction.invoke()
    while(true) {
        // Any response the gateway did not cause to fail, whether success or another error, is
        // returned at once.
        if(!response.isClientError()) {
            DebugLogger.logDebug("SyncApi", "syncEnsureGateway($apiName) response.notFailByGateway code:${response.code}")
            return response
        }
        DebugLogger.logDebug("SyncApi", "syncEnsureGateway($apiName) response.failByGateway code:${response.code}")
        requestTimes += 1
        if(requestTimes != mainLoopTime) {
            // The refresh result is not checked, and the rerun goes ahead either way.
            GatewayLoginOperate.refreshGatewayLogin(gatewayRetryTime)
        }
        if(requestTimes >= mainLoopTime) {
            break
        }
        DebugLogger.logDebug("SyncApi", "syncEnsureGateway($apiName) apiSyncAction.invoke requestTimes:$requestTimes mainLoopTime:$mainLoopTime")
        response = apiSyncAction.invoke()
    }
    DebugLogger.logDebug("SyncApi", "syncEnsureGateway($apiName) return response code:${response.code}")
    return response
}
