/*
 * Builds a one-shot flow that calls syncDeleteRoomBlackMember for a single user id once the
 * gateway login is usable. It waits up to ten seconds for the login to settle, then either runs
 * the request or emits a failure taken from the login error or a timeout. The request logs in
 * first if no login model is held, and it repeats the call once after a fresh login if the gateway
 * rejects the session. The one response emitted goes through throwException first.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.throwException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.needsGatewayRetry

// Suspends until the gateway login has settled.
private suspend fun gatewayCompleteState(): GatewayLoginOperate.GatewayState =
    GatewayLoginOperate.initCompleteFlow().first {
        // The first settled state ends the wait, and idle or loading states are skipped.
        it is GatewayLoginOperate.SuccessState || it is GatewayLoginOperate.ErrorState
    }

// Copies code, message and error of a failed response into a response without data.
private fun <T> ApiResponse<*>.toFailure(): ApiResponse<T> =
    ApiResponse<T>(code, message, null).apply {
        // apiError is not a constructor argument, so it is copied over after construction.
        apiError = this@toFailure.apiError
    }

internal fun deleteRoomBlackMemberFlow(blackUserId: Long): Flow<ApiResponse<Int>> = flow {
    val fetchPolicy = FetchPolicy.RetryCountPolicy()
    // When set, a failed or timed-out gateway login still goes on to the request.
    val requestOnGatewayFailure = false
    // Passed as autoHandError, so the call handles its own errors.
    val premiseGateway = true

    suspend fun request(): ApiResponse<Int> {
        if (AccountManager.getGatewayLoginModel() == null) {
            val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
            if (!loginResponse.isSuccess) {
                // A failed refresh returns the login's code and message without calling the API.
                return loginResponse.toFailure()
            }
        }

        val listener = DelegatingErrorListener(null)
        val apiCall: suspend () -> ApiResponse<Int> = {
            syncDeleteRoomBlackMember(
                config = fetchPolicy,
                gatewayErrorIgnoreInternalHandle = listener,
                autoHandError = premiseGateway,
                blackUserId = blackUserId
            )
        }

        var response = ApiResponse.empty<Int>()
        val maxAttempts = 2
        var attempt = 0
        // Logs in again and repeats the call when the gateway session was rejected.
        while (attempt < maxAttempts) {
            // With maxAttempts 2, a rejected first call raises attempt to 1, refreshes the login
            // and calls again. A second rejection raises attempt to 2, skips the refresh and
            // returns that response.
            response = apiCall()
            if (!needsGatewayRetry(response)) {
                break
            }
            attempt++
            if (attempt != maxAttempts) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
        }
        return response
    }

    val gatewayState = withTimeoutOrNull(10_000L.milliseconds) {
        gatewayCompleteState()
    }

    val response: ApiResponse<Int> = when (gatewayState) {
        // Null means the ten-second wait ran out, and since the flag is false a timeout response
        // is emitted.
        null -> if (requestOnGatewayFailure) request() else ApiResponse.timeout()

        GatewayLoginOperate.IdleState,
        is GatewayLoginOperate.LoadingState -> ApiResponse.empty()

        is GatewayLoginOperate.ErrorState -> {
            // A login error caused by cancellation still goes on to the request.
            if (!requestOnGatewayFailure && !gatewayState.errorResponse.isCancellationException) {
                gatewayState.errorResponse.toFailure()
            } else {
                request()
            }
        }

        is GatewayLoginOperate.SuccessState -> request()
    }

    emit(response.throwException())
}
