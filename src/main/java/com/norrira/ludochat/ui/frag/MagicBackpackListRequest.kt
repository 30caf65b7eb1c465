/*
 * Fetches the backpack list once the gateway login has settled, and refreshes the login when
 * needed. It waits for the gateway state, then either returns a ready-made response or builds a
 * call lambda around RetryApiCallLambda. That lambda runs once, and runs once more after a login
 * refresh if the first result is a client error. Each returned item is then stamped with the
 * server time and the local elapsed realtime.
 */
package com.norrira.ludochat.ui.frag

import android.os.SystemClock
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.GetKnapsackReplyDataModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

suspend fun fetchMagicBackpackList(): ApiResponse<GetKnapsackReplyDataModel> {
    // Because this is false, an ErrorState goes on only for a cancellation error, and a timed-out
    // wait always returns unknown.
    val loadIfNeeded = false
    val retryIfNotInitialized = true
    val putSecureFile = FetchPolicy.RetryCountPolicy()

    // Waits at most 10,000 ms for the gateway state. A timeout yields null, which the null branch
    // handles.
    val gatewayState = withTimeoutOrNull(10000L.milliseconds) {
        gatewayCompleteState()
    }

    // Each branch either returns early from the function or yields the lambda that is run below.
    val apiCall: suspend () -> ApiResponse<GetKnapsackReplyDataModel> = when (gatewayState) {
        GatewayLoginOperate.IdleState,
        is GatewayLoginOperate.LoadingState -> {
            return ApiResponse.empty()
        }

        is GatewayLoginOperate.ErrorState -> {
            if (loadIfNeeded || gatewayState.errorResponse.isCancellationException) {
                // A missing login model is refreshed first, and a failed refresh passes its code,
                // message and apiError back to the caller.
                if (AccountManager.getGatewayLoginModel() == null) {
                    val login =
                        GatewayLoginOperate.refreshGatewayLogin()
                    if (!login.isSuccess) {
                        return ApiResponse<GetKnapsackReplyDataModel>(
                            login.code,
                            login.message,
                            null
                        ).apply {
                            apiError = login.apiError
                        }
                    }
                }
                // The semicolon ends the statement, so the braces after it are the branch's lambda
                // value rather than a trailing lambda argument to the constructor.
                val errorListener = DelegatingErrorListener(null);
                { RetryApiCallLambda(putSecureFile, errorListener, retryIfNotInitialized)() }
            } else {
                val err = gatewayState.errorResponse
                return ApiResponse<GetKnapsackReplyDataModel>(err.code, err.message, null).apply {
                    apiError = err.apiError
                }
            }
        }

        is GatewayLoginOperate.SuccessState -> {
            if (AccountManager.getGatewayLoginModel() == null) {
                val login = GatewayLoginOperate.refreshGatewayLogin()
                if (!login.isSuccess) {
                    return ApiResponse<GetKnapsackReplyDataModel>(login.code, login.message, null).apply { apiError = login.apiError }
                }
            }
            val errorListener = DelegatingErrorListener(null);
            { RetryApiCallLambda(putSecureFile, errorListener, retryIfNotInitialized)() }
        }

        null -> {
            if (loadIfNeeded) {
                if (AccountManager.getGatewayLoginModel() == null) {
                    val login =
                        GatewayLoginOperate.refreshGatewayLogin()
                    if (!login.isSuccess) {
                        return ApiResponse<GetKnapsackReplyDataModel>(
                            login.code,
                            login.message,
                            null
                        ).apply {
                            apiError = login.apiError
                        }
                    }
                }
                val errorListener = DelegatingErrorListener(null);
                { RetryApiCallLambda(putSecureFile, errorListener, retryIfNotInitialized)() }
            } else {
                return ApiResponse.unknown()
            }
        }
    }

    var attempt = 0
    // For example, a client error on the first call sets attempt to 1, refreshes the login and
    // calls again. A second client error sets attempt to 2, which ends the loop with that
    // response. The refresh result is not checked.
    var response = apiCall()

    // On a client error, log in again and retry the request once
    while (attempt < 2) {
        if (!response.isClientError()) break
        attempt++
        if (attempt != 2) {
            GatewayLoginOperate.refreshGatewayLogin()
        }
        if (attempt < 2) {
            response = apiCall()
        }
    }

    // A missing additionalData stamps serverTime as 0. All items get the same elapsedRealtime
    // reading, taken as the loop runs.
    response.data?.data?.forEach {
        it.serverTime = response.data?.additionalData ?: 0L
        it.elapsedRealtime = SystemClock.elapsedRealtime()
    }

    return response
}
