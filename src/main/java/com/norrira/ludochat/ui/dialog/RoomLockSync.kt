/*
 * Syncs the room lock. It waits up to ten seconds for the gateway login to settle, makes sure a
 * gateway login exists, and then runs the premise sync. Only a successful result makes the gateway
 * manager sync. Failures are returned as error copies and are not thrown.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import com.norrira.ludochat.network.syncPremiseGatewayAttempt
import app.game.ServiceRegistry
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

suspend fun syncRoomLock() {
    val response = fetchRoomLockResponse()
    // Empty, timeout and error results all skip the gateway sync.
    if (response.isSuccess) {
        ServiceRegistry
            .getInstance()
            .getGatewayManager()
            .syncGateway()
    }
}

private suspend fun fetchRoomLockResponse(): ApiResponse<Any?> {
    val policy = FetchPolicy.RetryCountPolicy()
    val retryOnFailure = false
    val useBackoff = true

    when (
        val state =
            withTimeoutOrNull(10_000.milliseconds) {
                gatewayCompleteState()
            }
    ) {
        is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> return ApiResponse.empty()
        is GatewayLoginOperate.SuccessState -> {
            val gwError = ensureLoggedInOrError()
            if (gwError != null) return gwError
            return retrySyncPremise(policy, useBackoff)
        }
        is GatewayLoginOperate.ErrorState -> {
            // With retryOnFailure false, only a cancellation error goes on to log in again and
            // sync. Any other error is returned as a copy.
            if (!retryOnFailure && !state.errorResponse.isCancellationException()) return state.errorResponse.copyError()
            ensureLoggedInOrError()?.let { return it }
            return retrySyncPremise(policy, useBackoff)
        }
        null -> {
            if (!retryOnFailure) return ApiResponse.timeout()
            ensureLoggedInOrError()?.let { return it }
            return retrySyncPremise(policy, useBackoff)
        }
    }
}

/**
 * Returns null when a login model already exists or a refresh succeeds. Otherwise it returns the
 * failed refresh as an error.
 */
private suspend fun ensureLoggedInOrError(): ApiResponse<Any?>? =
    if (AccountManager.getGatewayLoginModel() == null) {
        val gwResponse = GatewayLoginOperate.refreshGatewayLogin()
        if (!gwResponse.isSuccess) gwResponse.copyError() else null
    } else {
        null
    }

// Runs the sync, logging in again between attempts while the result is a client error.
private suspend fun retrySyncPremise(
    policy: FetchPolicy.RetryCountPolicy,
    useBackoff: Boolean,
    maxAttempts: Int = 2,
): ApiResponse<Any?> {
    val listener = DelegatingErrorListener(null)
    val sync: suspend () -> ApiResponse<Any?> = { syncPremiseGatewayAttempt(policy, listener, useBackoff) }
    var pass = 0
    var response = sync()
    // With maxAttempts 2: sync, then on a client error pass becomes 1, log in again and sync. A
    // second client error makes pass 2, which breaks out without another login.
    while (isClientError(response)) {
        pass++
        if (pass != maxAttempts) GatewayLoginOperate.refreshGatewayLogin()
        if (pass >= maxAttempts) break
        response = sync()
    }
    return response
}

/**
 * Keeps the code, message and apiError but drops the data, so any response type fits the return
 * type.
 */
private fun ApiResponse<*>.copyError(): ApiResponse<Any?> = ApiResponse<Any?>(code, message, null).also { it.apiError = apiError }
