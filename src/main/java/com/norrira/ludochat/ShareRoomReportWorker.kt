/*
 * Sends one report request tagged with barIdx and type. run first waits up to ten seconds for the
 * gateway login state and branches on it: it either stops early, or calls ensureLoggedIn and
 * carries on only when that returns true. Only after that does it call the injected request.
 * Between failed attempts it waits on GatewayLoginOperate.waitForState. The constructor values are
 * passed unchanged to every request call.
 */
package com.norrira.ludochat

import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

/**
 * Sends a room report once the gateway login is settled, retrying once after a login refresh.
 */
class ShareRoomReportWorker(
    private val barIdx: Long,
    private val type: Int,
    private val gatewayCompleteState: suspend () -> GatewayLoginOperate.GatewayState?,
    private val request: suspend (FetchPolicy.RetryCountPolicy, DelegatingErrorListener, Boolean, Long, Int) -> ApiResponse<*>,
) {
    suspend fun run() {
        val retryConfig = FetchPolicy.RetryCountPolicy()
        // When set, a failed or timed-out gateway state still goes on with a login
        val ignoreGatewayFailure = false
        val autoRefresh = true
        // withTimeoutOrNull yields null once the 10_000 ms limit passes, so a timeout and a null
        // state both reach the null branch.
        val gatewayState = withTimeoutOrNull(OPERATION_TIMEOUT_TOKEN_REFRESH) {
            gatewayCompleteState()
        }
        // Idle and loading states end the run without sending the request.
        when (gatewayState) {
            is GatewayLoginOperate.IdleState -> {
                ApiResponse.empty<Any?>()
                return
            }
            GatewayLoginOperate.LoadingState -> {
                ApiResponse.empty<Any?>()
                return
            }
            is GatewayLoginOperate.SuccessState -> if (!ensureLoggedIn()) {
                return
            }
            is GatewayLoginOperate.ErrorState -> {
                // A failure caused by cancellation does not return here; it goes on to
                // ensureLoggedIn like a retry.
                if (!ignoreGatewayFailure && !gatewayState.errorResponse.isCancellationException()) {
                    val errorResponse = gatewayState.errorResponse
                    ApiResponse<Any?>(
                        errorResponse.code,
                        errorResponse.message,
                        null
                    ).apply { apiError = errorResponse.apiError }
                    return
                }
                if (!ensureLoggedIn()) {
                    return
                }
            }
            null -> {
                if (!ignoreGatewayFailure) {
                    ApiResponse.unknown<Any?>()
                    return
                }
                if (!ensureLoggedIn()) {
                    return
                }
            }
        }

        val errorHandler = DelegatingErrorListener(null)
        var lastResult: ApiResponse<*> = ApiResponse.empty<Any?>()
        // With MAX_REFRESH_ATTEMPTS = 2 the attempts are 0 and 1. If attempt 0 is an error, the
        // loop waits for the login state and then tries attempt 1. If attempt 1 is also an error,
        // the loop ends.
        for (attempt in 0 until MAX_REFRESH_ATTEMPTS) {
            lastResult = request(retryConfig, errorHandler, autoRefresh, barIdx, type)
            if (!needsGatewayRetry(lastResult)) {
                return
            }

            // Refresh the login before the next attempt
            if (attempt < MAX_REFRESH_ATTEMPTS - 1) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
        }
    }

    /** Logs in through the gateway when no account is active; false when that login failed. */
    private suspend fun ensureLoggedIn(): Boolean {
        // An active account returns true at once, without waiting on the gateway.
        if (AccountManager.getGatewayLoginModel() != null) {
            return true
        }
        val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
        if (!loginResponse.isSuccess()) {
            ApiResponse<Any?>(
                loginResponse.code,
                loginResponse.message,
                null
            ).apply { apiError = loginResponse.apiError }
            return false
        }
        return true
    }

    private companion object {
        const val MAX_REFRESH_ATTEMPTS = 2
        /**
         * This is the limit on the gateway state lookup at the start of run.
         */
        val OPERATION_TIMEOUT_TOKEN_REFRESH = 10_000L.milliseconds
    }
}
