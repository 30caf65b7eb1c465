/*
 * Fetches the room theme list for one shop level type and emits a single ApiResponse into the
 * given flow collector. collect waits for the gateway login state and maps each state to a
 * response. Only the retry state reaches requestAfterLogin, and a failed or timed-out state does
 * so only when it is a cancellation or proceedOnGatewayFailure is on. That method makes sure a
 * login session exists, then calls the repository, logging in and repeating once if the response
 * asks for a new login.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomThemeTotalModel
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.FlowCollector
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.gatewayCompleteState

internal class GetRoomThemeListCollector(
    private val shopLvType: Int
) {

    suspend fun collect(collector: FlowCollector<ApiResponse<List<RoomThemeTotalModel>>>) {
        val strategy = FetchPolicy.RetryCountPolicy()
        // When false, a gateway failure or timeout is reported instead of requesting anyway
        val proceedOnGatewayFailure = false

        // Wait for the gateway login to complete, giving up after 10 seconds
        val state = withTimeoutOrNull(10000.milliseconds) {
            gatewayCompleteState()
        }

        val targetState = when (state) {
            is GatewayLoginOperate.LoadingState,
            GatewayLoginOperate.IdleState -> ApiResponse.unknown()
            is GatewayLoginOperate.SuccessState -> requestAfterLogin(strategy)
            is GatewayLoginOperate.ErrorState -> {
                val error = state.errorResponse
                // A cancellation failure still goes on to request; any other failure becomes an
                // error response carrying its code, message and apiError.
                if (!proceedOnGatewayFailure && !error.isCancellationException) {
                    ApiResponse<List<RoomThemeTotalModel>>(
                        error.code,
                        error.message,
                        null
                    ).also { it.apiError = error.apiError }
                } else {
                    requestAfterLogin(strategy)
                }
            }
            // Null means the 10-second timeout ran out before any state arrived.
            null -> {
                if (proceedOnGatewayFailure) {
                    requestAfterLogin(strategy)
                } else {
                    ApiResponse.timeout()
                }
            }
        }

        // Exactly one response is emitted per collect call, whichever branch produced it.
        collector.emit(targetState)
    }

    private suspend fun requestAfterLogin(strategy: FetchPolicy): ApiResponse<List<RoomThemeTotalModel>> {
        if (AccountManager.getGatewayLoginModel() == null) {
            // With no session, log in first; if that fails, its code, message and apiError are
            // returned and no request is made.
            val loginResult = GatewayLoginOperate.refreshGatewayLogin()
            if (!loginResult.isSuccess) {
                return ApiResponse<List<RoomThemeTotalModel>>(
                    loginResult.code,
                    loginResult.message,
                    null
                ).also { it.apiError = loginResult.apiError }
            }
        }

        val holder = DelegatingErrorListener(null)
        val request: suspend () -> ApiResponse<List<RoomThemeTotalModel>> = {
            syncPremiseGateway(strategy, holder, true) { RoomGatewayProtoRepository.getThemeList(shopLvType) }
        }

        // Log in again and retry once when the response asks for a new login
        val maxAttempts = 2
        var attempt = 0
        // The loop always runs at least once, so this placeholder is always replaced.
        var response = ApiResponse.unknown<List<RoomThemeTotalModel>>()
        while (attempt < maxAttempts) {
            response = request()
            if (!needsGatewayRetry(response)) {
                break
            }
            // Example: a first relogin response makes attempt 1, so login runs and the request
            // repeats. A second one makes attempt 2, skips login and ends the loop, so that
            // relogin response is returned.
            if (++attempt != maxAttempts) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
        }
        return response
    }
}
