/*
 * Emits exactly one ApiResponse for roomId, chosen from the gateway completion state read under a
 * ten-second timeout. A success state, or an error caused by cancellation, leads to a login when
 * no account is present and then a sync request wrapped in retryWithRefresh. A timeout emits idle,
 * loading or idle states emit loading, and any other error is passed on with its code, message and
 * apiError.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.GatewayLoginOperate.ErrorState
import com.norrira.ludochat.network.GatewayLoginOperate.IdleState
import com.norrira.ludochat.network.GatewayLoginOperate.LoadingState
import com.norrira.ludochat.network.GatewayLoginOperate.SuccessState
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull

suspend fun FlowCollector<ApiResponse<String>>.unJoinAndUnFollow(
    roomId: Long
) {
    val options = FetchPolicy.RetryCountPolicy()
    // withTimeoutOrNull yields null when gatewayCompleteState has not finished within ten seconds,
    // which the null branch below handles.
    val complete = withTimeoutOrNull(10_000L.milliseconds) {
        gatewayCompleteState()
    }
    // Wrapping the when in run lets the login-failure branches leave early with return@run, so
    // emit still happens once.
    emit(run {
        when (complete) {
        is LoadingState, IdleState -> ApiResponse.empty()
        is SuccessState -> {
            // Login only runs when no current account exists; a failed login is copied into a
            // String response carrying its code, message and apiError.
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginResponse.isSuccess) {
                    return@run ApiResponse<String>(loginResponse.code, loginResponse.message, null).apply {
                        apiError = loginResponse.apiError
                    }
                }
            }

            val errorHandler = DelegatingErrorListener(null)
            retryWithRefresh(2) {
                unJoinAndUnFollowSync(
                    options,
                    errorHandler,
                    true,
                    roomId
                )
            }
        }
        is ErrorState -> {
            // Only cancellation errors count as recoverable; they take the success path.
            if (complete.errorResponse.isCancellationException()) {
                if (AccountManager.getGatewayLoginModel() == null) {
                    val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                    if (!loginResponse.isSuccess) {
                        return@run ApiResponse<String>(loginResponse.code, loginResponse.message, null).apply {
                            apiError = loginResponse.apiError
                        }
                    }
                }
                val errorHandler = DelegatingErrorListener(null)
                retryWithRefresh(2) {
                    unJoinAndUnFollowSync(
                        options,
                        errorHandler,
                        true,
                        roomId
                    )
                }
            } else {
                ApiResponse<String>(complete.errorResponse.code, complete.errorResponse.message, null).apply {
                    apiError = complete.errorResponse.apiError
                }
            }
        }

        null -> ApiResponse.empty()
    }
    })
}

// Repeats the request while its response is retryable, logging in again between attempts.
private suspend fun retryWithRefresh(
    maxAttempts: Int = 2,
    request: suspend () -> ApiResponse<String>
): ApiResponse<String> {
    var attempt = 0
    var lastResponse = request()

    // With maxAttempts 2, a retryable first response sets attempt to 1, logs in and repeats the
    // request; a second retryable response sets attempt to 2 and breaks, so at most two requests
    // run.
    while (needsGatewayRetry(lastResponse)) {
        attempt++

        if (attempt == maxAttempts) break

        GatewayLoginOperate.refreshGatewayLogin()

        // Reached only when attempt differs from maxAttempts, so this exits after the login only
        // when maxAttempts is zero or negative.
        if (attempt >= maxAttempts) break

        lastResponse = request()
    }

    return lastResponse

}
