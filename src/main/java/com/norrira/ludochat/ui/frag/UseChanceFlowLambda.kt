/*
 * Runs a use-chance request against url once the gateway login has settled, and returns the single
 * response as a one-element Flow. The steps run in order: wait for a settled login state, make
 * sure an account exists, then send the request with limited retries. Any early exit returns a
 * loading, timeout or error ApiResponse from the run block. flowOf takes an already computed
 * value, so all this work runs inside invoke, before anything collects the Flow.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

internal class UseChanceFlowLambda(private val url: String) {
    suspend operator fun invoke(model: RoomInfoModel): Flow<Result<String>> {
        return flowOf(
            run {
                val options = FetchPolicy.RetryCountPolicy()
                // When set, a failed or timed-out gateway login does not stop the request
                val proceedOnGatewayFailure = false
                val isUseChanceRequest = true
                val maxRetries = 2
                var attempt = 0
                // first skips idle and loading states, so this is a settled state, or null if 10
                // seconds pass first.
                val gatewayState = withTimeoutOrNull(10000.milliseconds) {
                    GatewayLoginOperate.observeState().first {
                        it != GatewayLoginOperate.IdleState.IDLE && it !is GatewayLoginOperate.LoadingState
                    }
                }
                when (gatewayState) {
                    is GatewayLoginOperate.LoadingState,
                    GatewayLoginOperate.IdleState.IDLE -> return@run ApiResponse.empty()

                    is GatewayLoginOperate.SuccessState -> Unit

                    is GatewayLoginOperate.ErrorState -> {
                        // Cancellation errors fall through so the request still runs; other login
                        // errors return their code, message and apiError.
                        if (!proceedOnGatewayFailure && !gatewayState.errorResponse.isCancellationException()) {
                            return@run ApiResponse<String>(
                                gatewayState.errorResponse.code,
                                gatewayState.errorResponse.message,
                                null
                            ).apply { apiError = gatewayState.errorResponse.apiError }
                        }
                    }

                    null -> if (!proceedOnGatewayFailure) {
                        return@run ApiResponse.timeout()
                    }
                }
                // With no account yet, the login result from waitForIdle decides whether to go on.
                if (AccountManager.getGatewayLoginModel() == null) {
                    val loginResult = GatewayLoginOperate.refreshGatewayLogin()
                    if (!loginResult.isSuccess) {
                        return@run ApiResponse<String>(loginResult.code, loginResult.message, null)
                            .apply { apiError = loginResult.apiError }
                    }
                }
                val errorHandler = DelegatingErrorListener(null)
                val request: suspend () -> ApiResponse<String> = {
                    syncPremiseGatewayDefault(options, errorHandler, isUseChanceRequest, model, url)
                }
                var response: ApiResponse<String> = ApiResponse.empty()
                // The loop runs at least once, so the loading value is always replaced. With
                // maxRetries 2, a retriable first response sets attempt to 1 and retries. A
                // retriable second response sets it to 2 and stops, so at most two requests are
                // sent and the last response is returned as is.
                while (true) {
                    response = request()
                    if (!needsGatewayRetry(response)) {
                        break
                    }
                    attempt++
                    if (attempt == maxRetries) {
                        break
                    }
                    // Lets the gateway login settle before the next try; its result is not
                    // checked.
                    GatewayLoginOperate.refreshGatewayLogin()
                }
                response
            }.data?.let { Result.success(it as String) }
                ?: Result.failure(IllegalStateException("Request returned no data"))
        )
    }
}
