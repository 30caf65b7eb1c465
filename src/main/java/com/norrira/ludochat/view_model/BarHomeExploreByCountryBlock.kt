/*
 * Fetches one page of a country's bar listing and returns it as an ApiResponse. invoke first
 * checks the gateway login state, then makes sure a gateway login model exists, and only then runs
 * the page request through syncPremiseGateway. Login failures are returned as a response with a
 * null list that copies the code, message and apiError.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.GatewayLoginOperate.ErrorState
import com.norrira.ludochat.network.GatewayLoginOperate.IdleState
import com.norrira.ludochat.network.GatewayLoginOperate.LoadingState
import com.norrira.ludochat.network.GatewayLoginOperate.SuccessState
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.isClientError
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

/**
 * Loads the bars of a country: waits up to 10 s for the gateway login state, logs in when no gateway
 * login is present, then requests the page. On a client error it logs in again and retries once.
 * Without pull-to-refresh, a login failure is returned as is and a timed-out gateway state gives [ApiResponse.empty].
 */
internal class BarHomeExploreByCountryBlock(
    private val pullToRefresh: Boolean,
    private val countryId: Int,
    private val pageIndex: Int,
) {
    suspend operator fun invoke(): ApiResponse<out List<RoomInfoModel?>?> {
        // Created once per call, so both request attempts share the same retry-count policy
        // instance.
        val channelPolicy = FetchPolicy.RetryCountPolicy()
        val gatewayOutcome =
            withTimeoutOrNull(10_000.milliseconds) { gatewayCompleteState() }
        // Loading and idle states end the call with an empty response even under pull-to-refresh;
        // only the error and timeout cases depend on the flag.
        when (gatewayOutcome) {
            is SuccessState -> Unit
            is LoadingState, IdleState -> return ApiResponse.empty()
            is ErrorState -> {
                if (!pullToRefresh) {
                    val error = gatewayOutcome.errorResponse
                    // A cancellation error is not reported; the call falls through to the login
                    // check and the request as though the state had succeeded.
                    if (!error.isCancellationException()) {
                        return ApiResponse(
                            error.code,
                            error.message,
                            null as List<RoomInfoModel?>?,
                        ).also { copied ->
                            copied.apiError = error.apiError
                        }
                    }
                }
            }
            // Null means the 10 s timeout elapsed; with pull-to-refresh the call goes on to log in
            // and fetch anyway.
            null -> {
                if (!pullToRefresh) {
                    return ApiResponse.empty()
                }
            }
        }
        // Login is refreshed here only when no login model is stored; a stored model is used
        // without checking it.
        if (AccountManager.getGatewayLoginModel() == null) {
            val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
            if (!loginResponse.isSuccess()) {
                return ApiResponse(
                    loginResponse.code,
                    loginResponse.message,
                    null as List<RoomInfoModel?>?,
                ).also { copied ->
                    copied.apiError = loginResponse.apiError
                }
            }
        }
        var latest: ApiResponse<out List<RoomInfoModel?>?>? = null
        // Example with MAX_ATTEMPTS = 2: attempt 1 returns a client error, login is refreshed and
        // attempt 2 runs; if attempt 2 also fails, its response is the one returned.
        for (attempt in 1..MAX_ATTEMPTS) {
            latest =
                syncPremiseGateway(
                    channelPolicy,
                    DelegatingErrorListener(null),
                    true,
                ) {
                    RoomGatewayProtoRepository.getBarHomeExploreByCountry(countryId, pageIndex)
                }
            if (!latest!!.isClientError()) {
                return latest
            }
            if (attempt < MAX_ATTEMPTS) {
                // The refresh result is ignored, so the retry runs whether or not login succeeded,
                // and no refresh follows the last attempt.
                GatewayLoginOperate.refreshGatewayLogin()
            }
        }
        // Reached only when every attempt returned a client error, so latest holds the last of
        // them.
        return latest!!
    }

    private companion object {
        const val MAX_ATTEMPTS = 2
    }
}
