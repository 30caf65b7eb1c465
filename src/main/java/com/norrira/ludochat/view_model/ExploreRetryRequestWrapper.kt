/*
 * Loads the first explore room list only after the gateway login state settles, waiting up to ten
 * seconds for it. Depending on that state and on whether the user pulled to refresh, it returns
 * early, logs in again when no session exists, or goes on to the request. The request then runs at
 * most twice, with a new login between the two tries if the first is rejected for auth.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.utils.InsuredRoomListRequestWrapper
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

class ExploreRetryRequestWrapper : InsuredRoomListRequestWrapper() {

    override suspend fun firstRequestBody(pullToRefresh: Boolean): ApiResponse<List<RoomInfoModel>> {
        val gatewayFlow = FetchPolicy.RetryCountPolicy()

        // ── Step 1: Wait for the gateway state (with timeout) ──
        val authGate = withTimeoutOrNull(10000L.milliseconds) {
            gatewayCompleteState()
        }

        when (authGate) {
            is GatewayLoginOperate.LoadingState -> return ApiResponse.empty()

            GatewayLoginOperate.IdleState -> return ApiResponse.empty()

            is GatewayLoginOperate.ErrorState -> {
                // A normal load stops here with the gateway error, but a pull-to-refresh or a
                // cancelled failure falls through to the session check and the request.
                if (!pullToRefresh && !authGate.errorResponse.isCancellationException) {
                    return cloneGatewayError(authGate.errorResponse)
                }
                // Otherwise log in again when there is no session
                if (AccountManager.getGatewayLoginModel() == null) {
                    val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                    if (!loginResponse.isSuccess) {
                        return cloneGatewayError(loginResponse)
                    }
                }
            }

            is GatewayLoginOperate.SuccessState -> {
                if (AccountManager.getGatewayLoginModel() == null) {
                    val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                    if (!loginResponse.isSuccess) {
                        return cloneGatewayError(loginResponse)
                    }
                }
            }

            // No gateway state within the timeout
            null -> {
                // Only a pull-to-refresh goes on after the timeout, logging in first if no session
                // exists; a normal load gets a timeout response.
                if (pullToRefresh) {
                    if (AccountManager.getGatewayLoginModel() == null) {
                        val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                        if (!loginResponse.isSuccess) {
                            return cloneGatewayError(loginResponse)
                        }
                    }
                } else {
                    return ApiResponse.timeout()
                }
            }
        }

        // ── Step 2: Execute request with a new login and retry on rejection ──
        val maxAttempts = 2
        val errorHandler = DelegatingErrorListener(null)
        var result: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
        // Trace: attempt 0 is auth-rejected, 0 + 1 < 2 holds, so it logs in and tries again. If
        // attempt 1 is also rejected, 2 < 2 fails and that rejected result is returned.
        for (attempt in 0 until maxAttempts) {
            result = syncPremiseGateway(
                gatewayFlow,
                errorHandler,
                true
            ) {
                RoomGatewayProtoRepository.getNewRoomList(1)
            }

            if (needsGatewayRetry(result)) {
                if (attempt + 1 < maxAttempts) {
                    GatewayLoginOperate.refreshGatewayLogin()
                    continue
                }
            }

            break
        }

        return result
    }

    // Copies code, message and error of a failed response into an empty room list response
    private fun cloneGatewayError(response: ApiResponse<*>): ApiResponse<List<RoomInfoModel>> {
        // The copy keeps the failure's code and message with a null third argument, and is typed
        // as a room list so it fits this method's return type.
        val copy = ApiResponse<List<RoomInfoModel>>(response.code, response.message, null)
        copy.apiError = response.apiError
        return copy
    }

}
