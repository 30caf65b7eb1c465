/*
 * Waits up to ten seconds for the gateway login state, then either returns early or sends the
 * premise gateway request for roomInfoModel and url, and wraps the outcome in a one-element Flow.
 * Every early return builds or takes an ApiResponse and passes it through getOrThrow, casting its
 * data to String, just like the final request result. When a request does run, a client-error
 * response leads to one login refresh and one more attempt.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.getOrThrow
import com.norrira.ludochat.network.isClientError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Runs the premise gateway request for [url] and emits its data as a single result. */
suspend fun useChanceFlow(
    roomInfoModel: RoomInfoModel,
    url: String,
): Flow<Result<String>> {
    // One policy instance is captured by both request lambdas, so every attempt made through
    // processState shares it.
    val retry = FetchPolicy.RetryCountPolicy()
    // Builds the listener once, when this factory runs, so each invocation of the returned lambda
    // reuses it.
    fun syncPremiseGatewayRetry1(): suspend () -> ApiResponse<*> {
        val errorListener = DelegatingErrorListener()
        return { syncPremiseGatewayRetry(retry, errorListener, gamePreTimeCheck = true, roomInfoModel = roomInfoModel, url = url) }
    }
    fun syncPremiseGatewayRetry2(): suspend () -> ApiResponse<*> {
        val errorListener = DelegatingErrorListener()
        return { syncPremiseGatewayRetry(retry, errorListener, gamePreTimeCheck = true, roomInfoModel = roomInfoModel, url = url) }
    }

    // Yields null if gatewayCompleteState does not finish within 10000 ms; the null branch below
    // handles that.
    val gatewayState = withTimeoutOrNull(10000L.toDuration(DurationUnit.MILLISECONDS)) { gatewayCompleteState() }
    val processState: suspend () -> ApiResponse<*> = when (gatewayState) {
        is GatewayLoginOperate.LoadingState -> return flowOf(Result.success(ApiResponse.empty().getOrThrow().data as String))
        GatewayLoginOperate.IdleState -> return flowOf(Result.success(ApiResponse.empty().getOrThrow().data as String))
        is GatewayLoginOperate.SuccessState -> {
            // With no stored login model, login is refreshed first; a failed refresh ends the
            // call, copying its code, message and apiError.
            if (AccountManager.getGatewayLoginModel() == null) {
                val ensureResponse = GatewayLoginOperate.refreshGatewayLogin()
                if (!ensureResponse.isSuccess) {
                    return flowOf(Result.success(ApiResponse<String>(ensureResponse.code, ensureResponse.message, null).apply { apiError = ensureResponse.apiError }.getOrThrow().data as String))
                }
            }
            syncPremiseGatewayRetry1()
        }
        is GatewayLoginOperate.ErrorState -> {
            // Only a cancellation error goes on to re-login and the request; any other error is
            // returned directly.
            if (!gatewayState.errorResponse.isCancellationException()) {
                return flowOf(Result.success(ApiResponse<String>(gatewayState.errorResponse.code, gatewayState.errorResponse.message, null).apply { apiError = gatewayState.errorResponse.apiError }.getOrThrow().data as String))
            }
            if (AccountManager.getGatewayLoginModel() == null) {
                val ensureResponse = GatewayLoginOperate.refreshGatewayLogin()
                if (!ensureResponse.isSuccess) {
                    return flowOf(Result.success(ApiResponse<String>(ensureResponse.code, ensureResponse.message, null).apply { apiError = ensureResponse.apiError }.getOrThrow().data as String))
                }
            }
            syncPremiseGatewayRetry2()
        }
        // Reached only on timeout.
        null -> return flowOf(Result.success(ApiResponse.unknown().getOrThrow().data as String))
    }

    // Retries once after re-login when the request fails with a client error
    var response = processState()
    // Trace: first client error sets retryCount 1, refreshes login and repeats the request; a
    // second client error sets 2, skips the refresh and breaks, so at most two requests run.
    var retryCount = 0
    while (response.isClientError()) {
        retryCount++
        if (retryCount != 2) GatewayLoginOperate.refreshGatewayLogin()
        if (retryCount >= 2) break
        response = processState()
    }
    return flowOf(Result.success(response.getOrThrow().data as String))
}
