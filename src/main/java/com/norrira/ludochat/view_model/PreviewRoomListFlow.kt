/*
 * Builds one response holding a list of room previews and emits it into a flow. The loader waits
 * up to 10 seconds for the gateway connection state and then branches on it. A busy or cancelled
 * gateway gives an empty response, and a connected gateway runs the request. An error state or a
 * timeout runs the request only on pull-to-refresh, or for an error that is a cancellation;
 * otherwise it becomes an error response. Each request goes through ensureGatewayThen, which logs
 * in first when no gateway login is stored and retries once after a gateway failure.
 */
package com.norrira.ludochat.view_model

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomPreviewEntity
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.GatewayLoginOperate.GatewayBusy
import com.norrira.ludochat.network.GatewayLoginOperate.GatewayCancelled
import com.norrira.ludochat.network.GatewayLoginOperate.GatewayConnected
import com.norrira.ludochat.network.GatewayLoginOperate.ErrorState
import com.norrira.ludochat.network.isGatewayFail
import com.norrira.ludochat.network.logEnsureFailed
import com.norrira.ludochat.network.logEnsureGateway
import com.norrira.ludochat.network.logEnsureLogin
import com.norrira.ludochat.network.logPremiseConnected
import com.norrira.ludochat.network.logPremiseFailure
import com.norrira.ludochat.network.logPremiseNetworkFail
import com.norrira.ludochat.network.logPremiseResult
import com.norrira.ludochat.network.logPremiseRetry
import com.norrira.ludochat.network.logPremiseStart
import com.norrira.ludochat.network.logRetryAttempt
import com.norrira.ludochat.network.logRetryExhausted
import com.norrira.ludochat.network.logRetryFailed
import com.norrira.ludochat.network.logRetrySuccess
import com.norrira.ludochat.network.premiseAttempt
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.FlowCollector
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.gatewayCompleteState
/**
 * Emits exactly one value per call, so error, unknown and empty outcomes all reach the collector
 * as an ApiResponse value.
 */
internal suspend fun FlowCollector<ApiResponse<List<RoomPreviewEntity>>>.emitPreviewRoomList(
    pullToRefresh: Boolean,
    model: RoomFastPreviewListViewModel,
) {
    emit(loadPreviewRoomList(pullToRefresh, model))
}

private suspend fun loadPreviewRoomList(
    pullToRefresh: Boolean,
    model: RoomFastPreviewListViewModel,
): ApiResponse<List<RoomPreviewEntity>> = "".let { tag ->
    LogTools.logDebug("SyncApi") { logPremiseStart(tag) }

    // withTimeoutOrNull takes milliseconds, so the wait is 10 seconds; if it expires the result is
    // null, which the null branch below handles.
    val connectResult = withTimeoutOrNull(10000L) {
        gatewayCompleteState(tag)
    }
    LogTools.logDebug("SyncApi") { logPremiseResult(tag, connectResult) }

    // The three request branches pass identical arguments to premiseAttempt, so keep them in step
    // when changing one.
    when (connectResult) {
        is GatewayBusy, GatewayCancelled -> ApiResponse.empty<List<RoomPreviewEntity>>()
        is GatewayConnected -> {
            LogTools.logDebug("SyncApi") { logPremiseConnected(tag) }
            ensureGatewayThen(tag, 1) { codes ->
                premiseAttempt(
                    tag = tag,
                    verbose = false,
                    attemptCount = 3,
                    codes = codes,
                    retry = true,
                    cancelTip = null,
                    model = model,
                )
            }
        }

        is ErrorState -> {
            LogTools.logDebug("SyncApi") { logPremiseFailure(tag) }
            // Any error is retried through the normal request path when the user explicitly pulled
            // to refresh, and so is an error that is a cancellation.
            if (pullToRefresh || connectResult.errorResponse.isCancellationException()) {
                ensureGatewayThen(tag, 1) { codes ->
                    premiseAttempt(
                        tag = tag,
                        verbose = false,
                        attemptCount = 3,
                        codes = codes,
                        retry = true,
                        cancelTip = null,
                        model = model,
                    )
                }
            } else {
                // Otherwise the connection error goes to the caller with null data, carrying its
                // code, message and apiError, so the caller sees the failure the connection step
                // reported.
                ApiResponse<List<RoomPreviewEntity>>(
                    connectResult.errorResponse.code,
                    connectResult.errorResponse.message,
                    null,
                ).apply {
                    apiError = connectResult.errorResponse.apiError
                }
            }
        }

        // The timeout elapsed before any gateway state arrived.
        null -> {
            if (pullToRefresh) {
                LogTools.logDebug("SyncApi") { logPremiseRetry(tag) }
                ensureGatewayThen(tag, 1) { codes ->
                    premiseAttempt(
                        tag = tag,
                        verbose = false,
                        attemptCount = 3,
                        codes = codes,
                        retry = true,
                        cancelTip = null,
                        model = model,
                    )
                }
            } else {
                LogTools.logDebug("SyncApi") { logPremiseNetworkFail(tag) }
                ApiResponse.unknown()
            }
        }
    }
}

// Logs in to the gateway when no account is present, then runs the request,
// logging in again between attempts that failed on the gateway.
private suspend fun ensureGatewayThen(
    tag: String,
    loginType: Int,
    request: suspend (DelegatingErrorListener) -> ApiResponse<List<RoomPreviewEntity>>,
): ApiResponse<List<RoomPreviewEntity>> {
    LogTools.logDebug("SyncApi") { logEnsureGateway(tag, loginType) }
    // Login happens only when no gateway login model is stored; an existing model is used as is,
    // and a gateway failure from the request is handled by the retry loop below.
    if (AccountManager.getGatewayLoginModel() == null) {
        LogTools.logDebug("SyncApi") { logEnsureLogin(tag) }
        val loginResponse = GatewayLoginOperate.refreshGatewayLogin(loginType)
        if (!loginResponse.isSuccess()) {
            LogTools.logDebug("SyncApi") { logEnsureFailed(tag) }
            // A failed login ends the call here without running the request, returning the login's
            // code, message and apiError with null data.
            return ApiResponse<List<RoomPreviewEntity>>(
                loginResponse.code,
                loginResponse.message,
                null,
            ).apply {
                apiError = loginResponse.apiError
            }
        }
    }

    // This single listener instance is passed to every attempt.
    val errorHandler = DelegatingErrorListener(null)
    var attempt = 0
    val maxAttempts = 2
    var result = ApiResponse.empty<List<RoomPreviewEntity>>()
    // Trace: attempt 0 runs the request; on a gateway failure ++attempt gives 1, which is not 2,
    // so the login is refreshed and attempt 1 runs; a second gateway failure gives 2, which skips
    // the refresh and ends the loop, so there are at most two requests and one refresh.
    while (attempt < maxAttempts) {
        LogTools.logDebug("SyncApi") { logRetryAttempt(tag, attempt, maxAttempts) }
        result = request(errorHandler)
        if (!isGatewayFail(result)) {
            LogTools.logDebug("SyncApi") { logRetrySuccess(tag, result) }
            return result
        }
        LogTools.logDebug("SyncApi") { logRetryFailed(tag, result) }
        if (++attempt != maxAttempts) {
            // The refresh's own response is not checked; the next request's result decides the
            // outcome.
            GatewayLoginOperate.refreshGatewayLogin(loginType)
        }
    }
    LogTools.logDebug("SyncApi") { logRetryExhausted(tag, result) }
    // After both attempts fail on the gateway, the last failed result is returned, not the empty
    // starting value.
    return result
}
