/*
 * Searches a room's black list for one member number and emits a single response into a flow
 * collector. It first waits up to ten seconds for the gateway state to settle. It then picks a
 * response by that state: idle or loading gives an empty response, and a timeout gives a timeout
 * response. On success, or on an error that is a cancellation, it runs the search, refreshing the
 * gateway login first when no login model is stored. Each search path makes at most two calls,
 * with one login refresh between them, and the chosen response passes through getOrThrow before it
 * is emitted.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomBlackUser
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.isClientError
import com.norrira.ludochat.network.getOrThrow as orThrow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

suspend fun FlowCollector<ApiResponse<RoomBlackUser>>.searchRoomBlackMemberFlow(searchNumber: Long) {
    // One policy instance is made per invocation and passed to every search call below, so any
    // count it keeps spans both attempts.
    val retryCountPolicy = FetchPolicy.RetryCountPolicy()
    // A null result here comes from the 10000 ms wait running out, and the null branch at the end
    // turns it into a timeout response.
    val gatewayExecutor = withTimeoutOrNull(10000.milliseconds) {
        gatewayCompleteState()
    }
    // The when result goes through getOrThrow before emit, so a value is emitted only if that call
    // returns.
    emit(
        when (gatewayExecutor) {
            is GatewayLoginOperate.IdleState, GatewayLoginOperate.LoadingState ->
                ApiResponse.empty()

            is GatewayLoginOperate.SuccessState ->
                if (AccountManager.getGatewayLoginModel() == null) {
                    // 需要鉴权
                    val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                    // A failed login ends the flow without searching. Its code, message and
                    // apiError are copied into a RoomBlackUser response that carries no data.
                    if (!loginResponse.isSuccess()) {
                        ApiResponse<RoomBlackUser>(loginResponse.code, loginResponse.message, null).also {
                            it.apiError = loginResponse.apiError
                        }
                    } else {
                        // A fresh listener built with null is made in each branch and handed to
                        // both attempts along with true.
                        val gatewayRequiredErrorListener = DelegatingErrorListener(null)
                        var response: ApiResponse<RoomBlackUser> = ApiResponse.empty()
                        // Up to two attempts, logging in again between them on a client error
                        var attempt = 0
                        while (attempt < 2) {
                            response = searchBlackMemberWithRetry(retryCountPolicy, gatewayRequiredErrorListener, true, searchNumber)
                            if (!response.isClientError())
                                break
                            // Trace: if attempt 0 gets a client error, attempt becomes 1 and the
                            // login is refreshed. If attempt 1 also gets a client error, attempt
                            // becomes 2, no refresh happens, and that second client-error response
                            // is returned.
                            if (++attempt != 2)
                                GatewayLoginOperate.refreshGatewayLogin()
                        }
                        response
                    }
                } else {
                    // 暂时不需要鉴权
                    val gatewayRequiredErrorListener = DelegatingErrorListener(null)
                    var response: ApiResponse<RoomBlackUser> = ApiResponse.empty()
                    // This is the same two-attempt loop as above, used when a gateway login model
                    // is already stored, so no login happens before the first search.
                    var attempt = 0
                    while (attempt < 2) {
                        response = searchBlackMemberWithRetry(retryCountPolicy, gatewayRequiredErrorListener, true, searchNumber)
                        if (!response.isClientError())
                            break
                        if (++attempt != 2) {
                            GatewayLoginOperate.refreshGatewayLogin()
                        }
                    }
                    response
                }

            is GatewayLoginOperate.ErrorState -> {
                val response = gatewayExecutor.errorResponse
                // Any error other than a cancellation is passed on, copying its code, message and
                // apiError. Only a cancellation reaches the search paths below.
                if (!response.isCancellationException()) {
                    ApiResponse<RoomBlackUser>(response.code, response.message, null).also {
                        it.apiError = response.apiError
                    }
                } else if (AccountManager.getGatewayLoginModel() == null) {
                    val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                    if (!loginResponse.isSuccess()) {
                        ApiResponse<RoomBlackUser>(loginResponse.code, loginResponse.message, null).also {
                            it.apiError = loginResponse.apiError
                        }
                    } else {
                        val gatewayRequiredErrorListener = DelegatingErrorListener(null)
                        var requestResponse: ApiResponse<RoomBlackUser> = ApiResponse.empty()
                        var attempt = 0
                        while (attempt < 2) {
                            requestResponse = searchBlackMemberWithRetry(retryCountPolicy, gatewayRequiredErrorListener, true, searchNumber)
                            if (!requestResponse.isClientError())
                                break
                            if (++attempt != 2)
                                GatewayLoginOperate.refreshGatewayLogin()
                        }
                        requestResponse
                    }
                } else {
                    val gatewayRequiredErrorListener = DelegatingErrorListener(null)
                    var requestResponse: ApiResponse<RoomBlackUser> = ApiResponse.empty()
                    var attempt = 0
                    while (attempt < 2) {
                        requestResponse = searchBlackMemberWithRetry(retryCountPolicy, gatewayRequiredErrorListener, true, searchNumber)
                        if (!requestResponse.isClientError())
                            break
                        if (++attempt != 2)
                            GatewayLoginOperate.refreshGatewayLogin()
                    }
                    requestResponse
                }
            }

            // This branch is reached when withTimeoutOrNull gives null, as happens when the 10000
            // ms wait runs out.
            null ->
                ApiResponse.timeout()

        }.orThrow()
    )
}
