/*
 * Sends a request to set the room welcome message and emits the reply's data to a flow collector.
 * Before sending, it waits a bounded time for the gateway login state and turns loading, idle,
 * error or timeout states into an ApiResponse without sending anything. When a login model is
 * missing, it refreshes the gateway login first. The send itself goes through syncWithRetries,
 * which can repeat it once after a client error.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.SetRoomWelcomeMessageReply
import com.norrira.proto.SetRoomWelcomeMessageReplyData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.getOrThrow
import com.norrira.ludochat.network.isClientError

/**
 * Emits null when the response carries no SetRoomWelcomeMessageReply.
 */
suspend fun FlowCollector<SetRoomWelcomeMessageReplyData?>.emitSetRoomWelcomeMessage(welcomeMsg: String) {
    val response = requestSetRoomWelcomeMessage(welcomeMsg)
    emit(
        (AppContextHolder
            .getOrThrow(response)
            .data as SetRoomWelcomeMessageReply?)
            ?.data
    )
}

private suspend fun requestSetRoomWelcomeMessage(welcomeMsg: String): ApiResponse<*> {
    val retryPolicy = FetchPolicy.RetryCountPolicy()
    // Waits at most 10 seconds for the gateway state; a timeout yields null, which is handled
    // below.
    val gatewayCompleteState = withTimeoutOrNull(10000.milliseconds) {
        gatewayCompleteState()
    }

    // A login still loading or never started returns an empty response, and no request is sent.
    if (
        gatewayCompleteState is GatewayLoginOperate.LoadingState ||
        gatewayCompleteState == GatewayLoginOperate.IdleState
    ) {
        return ApiResponse.empty<Any>()
    }

    // Cancellation errors skip this branch and fall through to the login-model check below.
    if (
        gatewayCompleteState is GatewayLoginOperate.ErrorState &&
        !gatewayCompleteState.errorResponse.isCancellationException()
    ) {
        return ApiResponse<Any>(
            gatewayCompleteState.errorResponse.code,
            gatewayCompleteState.errorResponse.message,
            null
        ).also {
            it.apiError = gatewayCompleteState.errorResponse.apiError
        }
    }

    // The gateway state did not settle within the timeout
    if (gatewayCompleteState == null) {
        return ApiResponse.timeout<Any>()
    }

    if (
        gatewayCompleteState is GatewayLoginOperate.SuccessState &&
        AccountManager.getGatewayLoginModel() != null
    ) {
        return syncWithRetries(welcomeMsg, retryPolicy)
    }

    // Reached for a success state without a login model, or for a cancelled error state.
    if (AccountManager.getGatewayLoginModel() == null) {
        val ensureResult = GatewayLoginOperate.refreshGatewayLogin()
        if (!ensureResult.isSuccess) {
            return ApiResponse<Any>(ensureResult.code, ensureResult.message, null).also {
                it.apiError = ensureResult.apiError
            }
        }
    }

    return syncWithRetries(welcomeMsg, retryPolicy)
}

// Sends the request up to twice, logging in again between attempts on client errors
private suspend fun syncWithRetries(
    welcomeMsg: String,
    retryPolicy: FetchPolicy.RetryCountPolicy
): ApiResponse<*> {
    var response: ApiResponse<*> = ApiResponse.empty<Any>()

    // With a client error on attempt 0, the login is refreshed and attempt 1's response is
    // returned whatever it is; the same retryPolicy instance serves both attempts.
    repeat(2) { attempt ->
        response = syncPremiseGateway(welcomeMsg, retryPolicy)
        if (!response.isClientError()) {
            return response
        }
        if (attempt + 1 >= 2) {
            return response
        }
        GatewayLoginOperate.refreshGatewayLogin()
    }

    return response
}
