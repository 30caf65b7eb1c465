/*
 * Waits up to ten seconds for the gateway login state, then either turns that state straight into
 * a response or fetches the theme list through the gateway, and emits the result of getOrThrow to
 * the given flow collector. requestWithLogin makes sure a gateway login model exists and wraps the
 * repository call in syncPremiseGateway. It also retries once after refreshing the login when a
 * try returns a client error. Each invoke keeps its own local state; only getShopTime is shared,
 * and it is fixed at construction.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomMyThemeModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.FetchPolicy

/**
 * getShopTime is passed unchanged to every getMyThemeList call this instance makes.
 */
class GetMyThemeListCollector(
    private val getShopTime: Long
) {

    suspend operator fun invoke(
        collector: FlowCollector<RoomMyThemeModel>
    ) {
        val gatewayRequest = FetchPolicy.RetryCountPolicy()
        // When set, a failed or timed-out gateway still goes on to the request
        val requestOnGatewayFailure = false
        val appliedNetworkUtils = true
        // Null here means the 10000 ms timeout passed before gatewayCompleteState returned, which
        // the null branch turns into ApiResponse.timeout() while requestOnGatewayFailure is false.
        val gatewayState =
            withTimeoutOrNull(10000.milliseconds) {
                gatewayCompleteState()
            }
        // Loading and Idle states give an empty response without any network call.
        val result: ApiResponse<RoomMyThemeModel> =
            when (gatewayState) {
                is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> ApiResponse.empty()
                is GatewayLoginOperate.GatewayState -> requestWithLogin(gatewayRequest, appliedNetworkUtils)
                is GatewayLoginOperate.ErrorState ->
                    if (!requestOnGatewayFailure && !gatewayState.errorResponse.isCancellationException()) {
                        // A gateway error that is not a cancellation is passed on with its code,
                        // message and apiError and no data; a cancellation goes on to the request
                        // instead.
                        ApiResponse<RoomMyThemeModel>(
                            gatewayState.errorResponse.code,
                            gatewayState.errorResponse.message,
                            null
                        ).apply {
                            apiError = gatewayState.errorResponse.apiError
                        }
                    } else {
                        requestWithLogin(gatewayRequest, appliedNetworkUtils)
                    }
                null ->
                    if (requestOnGatewayFailure) {
                        requestWithLogin(gatewayRequest, appliedNetworkUtils)
                    } else {
                        ApiResponse.timeout()
                    }
            }

        // At most one value is emitted per invoke, whichever branch produced result.
        collector.emit(result.getOrThrow())
    }

    // Logs in first if needed, then runs the request up to two times, logging in again between tries
    private suspend fun requestWithLogin(
        gatewayRequest: FetchPolicy,
        appliedNetworkUtils: Boolean
    ): ApiResponse<RoomMyThemeModel> {
        // With no stored gateway login model, the login is refreshed first; if that refresh fails,
        // its code, message and apiError are returned and the request is never tried.
        if (AccountManager.getGatewayLoginModel() == null) {
            val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
            if (!loginResponse.isSuccess()) {
                return ApiResponse<RoomMyThemeModel>(
                    loginResponse.code,
                    loginResponse.message,
                    null
                ).apply {
                    apiError = loginResponse.apiError
                }
            }
        }

        val errorListener = DelegatingErrorListener(null)
        val retry: suspend () -> ApiResponse<RoomMyThemeModel> = {
            syncPremiseGateway(gatewayRequest, errorListener, appliedNetworkUtils) {
                RoomGatewayProtoRepository.getMyThemeList(getShopTime)
            }
        }

        var result: ApiResponse<RoomMyThemeModel> = ApiResponse.empty()
        var retryCount = 0
        // Example: a client error on the first try sets retryCount to 1, refreshes the login and
        // tries again. A second client error sets it to 2, skips the refresh and returns that
        // error. Any other result, success included, ends the loop at once.
        while (retryCount < 2) {
            result = retry()
            if (!result.isClientError()) {
                break
            }
            retryCount++
            if (retryCount != 2) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
        }
        return result
    }
}
