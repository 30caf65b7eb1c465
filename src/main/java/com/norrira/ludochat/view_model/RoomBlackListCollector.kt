/*
 * Fetches one page of the room black list and emits it as a single Result to a flow collector. The
 * invoke operator waits up to ten seconds for the room gateway state, then picks an outcome from
 * it: loading, the gateway's own error, a network error, or a real request. The request path logs
 * in when no account exists and may re-login once between two attempts.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.toResult
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomBlackUser
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

/**
 * pageIndex is passed unchanged to every request attempt.
 */
class RoomBlackListCollector(private val pageIndex: Int) {

    suspend operator fun invoke(
        collector: FlowCollector<Result<ApiResponse<List<RoomBlackUser>>>>,
    ) {
        val options = FetchPolicy.RetryCountPolicy()
        // With this false, an ErrorState is reported as the result unless it is a cancellation,
        // and a timeout becomes a network error.
        val ignoreGatewayFailure = false
        val withRetry = true
        // Waits at most ten seconds for the gateway to reach a final state
        val res = withTimeoutOrNull(10000.milliseconds) { gatewayCompleteState() }
        val response: ApiResponse<List<RoomBlackUser>> = when (res) {
            is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> ApiResponse.empty()

            is GatewayLoginOperate.SuccessState -> requestWithLogin(options, withRetry)

            is GatewayLoginOperate.ErrorState -> {
                val error = res.errorResponse
                // Cancellation errors still go on to the request instead of being reported.
                if (!ignoreGatewayFailure && !error.isCancellationException()) {
                    val failed = ApiResponse<List<RoomBlackUser>>(
                        error.code,
                        error.message,
                        null
                    )
                    // apiError is not a constructor argument, so it is copied separately.
                    failed.apiError = error.apiError
                    failed
                } else {
                    requestWithLogin(options, withRetry)
                }
            }

            // null means the ten-second timeout expired before a state arrived.
            null -> {
                if (ignoreGatewayFailure) {
                    requestWithLogin(options, withRetry)
                } else {
                    ApiResponse.unknown()
                }
            }
        }
        // invoke always emits exactly once.
        collector.emit(response.toResult())
    }

    // Logs in first when no account is present, then requests the list, logging in again once if the response asks for it
    private suspend fun requestWithLogin(
        options: FetchPolicy.RetryCountPolicy,
        withRetry: Boolean,
    ): ApiResponse<List<RoomBlackUser>> {
        if (AccountManager.getGatewayLoginModel() == null) {
            val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
            if (!loginResponse.isSuccess) {
                val failed = ApiResponse<List<RoomBlackUser>>(
                    loginResponse.code,
                    loginResponse.message,
                    null
                )
                failed.apiError = loginResponse.apiError
                return failed
            }
        }
        // The same holder is shared across both attempts.
        val holder = DelegatingErrorListener(null)
        var response: ApiResponse<List<RoomBlackUser>> = ApiResponse.empty()
        val maxAttempts = 2
        var attempt = 0
        // Example: attempt 0 is retryable, so attempt becomes 1 and login runs. Attempt 1 is
        // retryable again, so attempt becomes 2 and login is skipped. The retryable response is
        // then returned.
        while (attempt < maxAttempts) {
            response = fetchRoomBlackList(options, holder, withRetry, pageIndex)
            if (!needsGatewayRetry(response)) {
                break
            }
            attempt++
            if (attempt != maxAttempts) {
                // The login result is ignored; the next attempt runs regardless.
                GatewayLoginOperate.refreshGatewayLogin()
            }
        }
        return response
    }

    private suspend fun gatewayCompleteState(): GatewayLoginOperate.GatewayState? {
        return com.norrira.ludochat.network.gatewayCompleteState()
    }
}
