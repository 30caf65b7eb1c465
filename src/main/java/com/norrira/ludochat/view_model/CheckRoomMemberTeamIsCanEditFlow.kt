/*
 * Requests a CanEditNameModel for roomId through syncPremiseGateway and pushes exactly one result
 * into the caller's FlowCollector. It first waits up to ten seconds for the gateway login state
 * and then branches on it. A timeout emits idle. A non-cancellation failure is passed on as an
 * error. A cancellation failure or LoginRetry makes sure an account exists, then runs the request
 * with at most one session renewal.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.CanEditNameModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.FlowCollector
import com.norrira.ludochat.network.needsGatewayRetry

/**
 * roomId is the only input and is sent unchanged with every request attempt.
 */
class CheckRoomMemberTeamIsCanEditFlow(private val roomId: Long) {

    suspend operator fun invoke(
        collector: FlowCollector<ApiResponse<CanEditNameModel>>
    ) {

        // One SyncOptions instance is shared by every attempt in both retry branches.
        val config = FetchPolicy.RetryCountPolicy()


        // withTimeoutOrNull yields null if no state arrives within 10000 ms, and the null branch
        // below turns that into idle.
        val gatewayState = withTimeoutOrNull(10000L.milliseconds) {
            gatewayCompleteState()
        }

        when (gatewayState) {
            is GatewayLoginOperate.LoadingState -> {
                collector.emit(ApiResponse.empty())
            }

            is GatewayLoginOperate.ErrorState -> {
                val errorResponse = gatewayState.errorResponse
                // Only a cancellation-type failure goes on to make a request; any other failure is
                // re-emitted as it is in the else branch.
                if (errorResponse.isCancellationException()) {
                    // A login is attempted only when no account is present; with an account, the
                    // request starts without renewing the session first.
                    if (AccountManager.getGatewayLoginModel() == null) {
                        val loginResult = GatewayLoginOperate.refreshGatewayLogin()
                        if (!loginResult.isSuccess()) {
                            val errorResponse1 = ApiResponse<CanEditNameModel>(
                                code = loginResult.code,
                                message = loginResult.message,
                                data = null
                            )
                            // apiError is not a constructor argument, so it is copied after
                            // construction to keep the login failure's detail.
                            errorResponse1.apiError = loginResult.apiError

                            collector.emit(errorResponse1)
                            return
                        }
                    }

                    // At most two requests; the session is renewed once in between
                    var result: ApiResponse<CanEditNameModel> =
                        ApiResponse.empty()
                    var attempt = 0
                    while (attempt < 2) {
                        result = syncPremiseGateway(
                            config = config,
                            gatewayErrorIgnoreInternalHandle = DelegatingErrorListener(null),
                            autoHandError = true,
                            roomId = roomId
                        )
                        // Example: the first result is retryable, so attempt becomes 1, the
                        // session is renewed and a second request runs. If that is retryable too,
                        // attempt becomes 2 with no renewal, and the second result is emitted. The
                        // initial loading value is never emitted because the loop always runs at
                        // least once.
                        if (!needsGatewayRetry(result)) break
                        attempt++
                        if (attempt != 2) {
                            GatewayLoginOperate.refreshGatewayLogin()
                        }
                    }
                    collector.emit(result)
                } else {
                    // The failure is rebuilt as a typed response with null data, keeping its code,
                    // message and apiError.
                    val er = ApiResponse<CanEditNameModel>(
                        code = errorResponse.code,
                        message = errorResponse.message,
                        data = null
                    )
                    er.apiError = errorResponse.apiError
                    collector.emit(er)
                }
            }

            is GatewayLoginOperate.SuccessState -> {

                // This works like the cancellation path above: a missing account triggers one
                // login, and a failed login ends the call with that error.
                if (AccountManager.getGatewayLoginModel() == null) {
                    val loginResult = GatewayLoginOperate.refreshGatewayLogin()
                    if (!loginResult.isSuccess()) {
                        val errorResponse1 = ApiResponse<CanEditNameModel>(
                            code = loginResult.code,
                            message = loginResult.message,
                            data = null
                        )
                        errorResponse1.apiError = loginResult.apiError

                        collector.emit(errorResponse1)
                        return
                    }
                }

                // At most two requests; the session is renewed once in between
                var result: ApiResponse<CanEditNameModel> =
                    ApiResponse.empty()
                var attempt2 = 0
                while (attempt2 < 2) {
                    result = syncPremiseGateway(
                        config = config,
                        gatewayErrorIgnoreInternalHandle = DelegatingErrorListener(null),
                        autoHandError = true,
                        roomId = roomId
                    )
                    // This is the same two-attempt loop as above; only a retryable result leads to
                    // another request.
                    if (!needsGatewayRetry(result)) break
                    attempt2++
                    if (attempt2 != 2) {
                        GatewayLoginOperate.refreshGatewayLogin()
                    }
                }
                collector.emit(result)
            }

            null -> {
                // A null state produces idle rather than an error, and no request is made.
                collector.emit(ApiResponse.empty())
            }

            GatewayLoginOperate.IdleState -> {
                // A cancelled login emits loading and sends no request.
                collector.emit(ApiResponse.empty())
            }
        }
    }

}
