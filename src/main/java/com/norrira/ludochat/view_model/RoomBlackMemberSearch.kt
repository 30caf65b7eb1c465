/*
 * Resolves a room black-list member search into one ApiResponse. It waits up to 10 seconds for the
 * gateway's login state, then maps that state either to an immediate response or to a
 * login-then-sync path. The state picks the sync variant: A runs after a login retry, and B runs
 * after a cancelled failure. Both variants go through retrySync, which calls the sync at most
 * twice.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomBlackUser
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.FlowCollector

/**
 * Looks up a room black-list member by [searchNumber] through the gateway and emits the final response.
 *
 * Logs in first when no account is present, then runs the sync at most twice,
 * logging in again between the two attempts.
 */
internal suspend fun FlowCollector<ApiResponse<RoomBlackUser>>.emitRoomBlackMemberSearch(searchNumber: Long) {
    // The raw result is emitted once, so each call gives the collector exactly one value.
    emit(resolveRoomBlackMember(searchNumber))
}

private suspend fun resolveRoomBlackMember(searchNumber: Long): ApiResponse<RoomBlackUser> {
    val retryConfig = FetchPolicy.RetryCountPolicy()

    // A null here means gatewayCompleteState did not finish within 10 seconds, and the null branch
    // turns that into a timeout response.
    val gatewayState = withTimeoutOrNull(10000L.toDuration(DurationUnit.MILLISECONDS)) {
        gatewayCompleteState()
    }
    when (gatewayState) {
        is GatewayLoginOperate.LoadingState,
        GatewayLoginOperate.IdleState,
        -> return ApiResponse.empty()
        is GatewayLoginOperate.SuccessState -> {
            // Login runs only when no account is present; a failed login is copied into a
            // data-less response that keeps its code, message and apiError.
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginOutcome = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginOutcome.isSuccess) {
                    return ApiResponse<RoomBlackUser>(
                        code = loginOutcome.code,
                        message = loginOutcome.message,
                        data = null,
                    ).apply { apiError = loginOutcome.apiError }
                }
            }
            // The handler is created outside the lambda, so both sync attempts share it, just as
            // they share retryConfig.
            val errorHandler = DelegatingErrorListener(null)
            return retrySync(
                sync = {
                    searchRoomBlackMemberSync(
                        config = retryConfig,
                        gatewayErrorIgnoreInternalHandle = errorHandler,
                        autoHandError = true,
                        searchNumber = searchNumber,
                    )
                },
            )
        }
        is GatewayLoginOperate.ErrorState -> {
            val errorResponse = gatewayState.errorResponse
            // Only a cancellation-type failure continues to login and sync; any other failure
            // comes back with its own code, message and apiError and no data.
            if (!errorResponse.isCancellationException()) {
                return ApiResponse<RoomBlackUser>(
                    code = errorResponse.code,
                    message = errorResponse.message,
                    data = null,
                ).apply { apiError = errorResponse.apiError }
            }
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginOutcome = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginOutcome.isSuccess) {
                    return ApiResponse<RoomBlackUser>(
                        code = loginOutcome.code,
                        message = loginOutcome.message,
                        data = null,
                    ).apply { apiError = loginOutcome.apiError }
                }
            }
            val errorHandler = DelegatingErrorListener(null)
            return retrySync(
                sync = {
                    searchRoomBlackMemberSync(
                        config = retryConfig,
                        gatewayErrorIgnoreInternalHandle = errorHandler,
                        autoHandError = true,
                        searchNumber = searchNumber,
                    )
                },
            )
        }
        // Reached when the 10-second wait above expired before the gateway reported a state.
        null -> return ApiResponse.timeout()
    }
}

/** Runs [sync] up to twice, logging in again before the second attempt when a retry is needed. */
private suspend fun retrySync(sync: suspend () -> ApiResponse<RoomBlackUser>): ApiResponse<RoomBlackUser> {
    var lastResponse: ApiResponse<RoomBlackUser>? = null
    // attempt is 0 and then 1, and a login runs only between them, so a second retryable response
    // is returned without another login.
    repeat(2) { attempt ->
        val response = sync()
        lastResponse = response
        if (!needsGatewayRetry(response)) {
            return response
        }
        if (attempt != 1) {
            GatewayLoginOperate.refreshGatewayLogin()
        }
    }
    // repeat always runs at least once, so lastResponse is set here; this line is reached only
    // when both attempts asked for a retry.
    return requireNotNull(lastResponse)
}
