/*
 * Sends a room welcome message through the gateway and emits the reply data into a flow.
 * emitWelcomeMessage calls welcomeMessageResponse, which waits for the gateway login to settle and
 * picks a path from the resulting state. When that path allows a send, it hands off to
 * retrySendWelcomeMessage, which sends through one DelegatingErrorListener up to twice and logs in
 * again between attempts.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.SetRoomWelcomeMessageReply
import com.norrira.proto.SetRoomWelcomeMessageReplyData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

private suspend fun welcomeMessageResponse(
    welcomeMsg: String,
): ApiResponse<SetRoomWelcomeMessageReply> {
    val syncOptions = FetchPolicy.RetryCountPolicy()
    // When set, a failed or timed-out gateway login does not stop the request
    val forceRequest = false
    val useGateway = true
    // withTimeoutOrNull yields null if complete() has not returned within 10,000 ms, and the null
    // branch below handles that case.
    val gatewayCompleteState = withTimeoutOrNull(10_000L.milliseconds) {
        GatewayLoginOperate.complete()
    }

    return when (gatewayCompleteState) {
        is GatewayLoginOperate.DisconnectedState, GatewayLoginOperate.Closed -> ApiResponse.unknown()

        is GatewayLoginOperate.LoadingState -> {
            // With no account present, isLogin is awaited first; a failed login ends the call with
            // a reply carrying its code, message and apiError but no data.
            if (AccountManager.getGatewayLoginModel() == null) {
                // 账号未登录 -> 等待登录完成
                val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginResponse.isSuccess()) {
                    val reply = ApiResponse<SetRoomWelcomeMessageReply>(loginResponse.code, loginResponse.message, null)
                    reply.apiError = loginResponse.apiError
                    return reply
                }
            }
            retrySendWelcomeMessage(welcomeMsg, syncOptions, useGateway)
        }

        is GatewayLoginOperate.ErrorState -> {
            val loginError = gatewayCompleteState.errorResponse

            // forceRequest is false, so every login error except a cancellation is returned here
            // as the reply; only a cancellation falls through to the send.
            if (!forceRequest && !loginError.isCancellationException()) {
                val reply = ApiResponse<SetRoomWelcomeMessageReply>(loginError.code, loginError.message, null)
                reply.apiError = loginError.apiError
                return reply
            }

            if (AccountManager.getGatewayLoginModel() == null) {
                // 账号未登录 -> 等待登录完成
                val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginResponse.isSuccess()) {
                    val reply = ApiResponse<SetRoomWelcomeMessageReply>(loginResponse.code, loginResponse.message, null)
                    reply.apiError = loginResponse.apiError
                    return reply
                }
            }
            retrySendWelcomeMessage(welcomeMsg, syncOptions, useGateway)
        }

        // Null means the ten-second wait ran out; with forceRequest false this branch always
        // returns gatewayTimeout without sending.
        null -> {
            if (forceRequest) {
                if (AccountManager.getGatewayLoginModel() == null) {
                    // 账号未登录 -> 等待登录完成
                    val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                    if (!loginResponse.isSuccess()) {
                        val reply = ApiResponse<SetRoomWelcomeMessageReply>(loginResponse.code, loginResponse.message, null)
                        reply.apiError = loginResponse.apiError
                        return reply
                    }
                }
                retrySendWelcomeMessage(welcomeMsg, syncOptions, useGateway)
            } else {
                ApiResponse.timeout()
            }
        }
    }
}

private suspend fun sendWelcomeMessage(
    welcomeMsg: String,
    syncOptions: FetchPolicy.RetryCountPolicy,
    apiHandler: DelegatingErrorListener<SetRoomWelcomeMessageReply>,
    useGateway: Boolean,
): ApiResponse<SetRoomWelcomeMessageReply> =
    apiHandler.send(syncOptions, useGateway, welcomeMsg)

suspend fun FlowCollector<SetRoomWelcomeMessageReplyData?>.emitWelcomeMessage(welcomeMsg: String) {
    val result = welcomeMessageResponse(welcomeMsg)
    val unwrapResult = result

    // The safe calls emit null when either the unwrapped response or its reply carries no data.
    emit(unwrapResult.data?.data)
}

private suspend fun retrySendWelcomeMessage(
    welcomeMsg: String,
    syncOptions: FetchPolicy.RetryCountPolicy,
    useGateway: Boolean,
): ApiResponse<SetRoomWelcomeMessageReply> {
    // One handler instance is reused across all attempts.
    val apiHandler = DelegatingErrorListener<SetRoomWelcomeMessageReply>(null)
    val maxRetries = 2
    // This initial value would only be returned if maxRetries were zero; with 2 the loop always
    // overwrites it.
    var response: ApiResponse<SetRoomWelcomeMessageReply> = ApiResponse.unknown()

    // With maxRetries at 2, attempt 0 sends, and if shouldRetry holds, login reruns because 0 < 1.
    // Attempt 1 then sends without a further login, and its response is returned whatever it is.
    for (attempt in 0 until maxRetries) {
        response = sendWelcomeMessage(welcomeMsg, syncOptions, apiHandler, useGateway)

        if (!needsGatewayRetry(response)) {
            break
        }

        if (attempt < maxRetries - 1) {
            // Log in to the gateway again before the next attempt
            GatewayLoginOperate.refreshGatewayLogin()
        }
    }

    return response
}
