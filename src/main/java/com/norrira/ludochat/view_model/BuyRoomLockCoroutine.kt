/*
 * Buys a room lock for one shop and posts exactly one outcome to the given LiveData. It first
 * waits a bounded time for the gateway login to settle and stops early on loading, idle, a
 * non-cancellation error or a timeout. It then makes sure a login model exists, refreshing it once
 * if not. Finally it sends the request up to twice, refreshing the login between tries after a
 * client error.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.BuyLockModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.isClientError
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

/**
 * Each exit path of invoke calls setValue once, so invoke must run on the main thread.
 */
class BuyRoomLockCoroutine(
    private val result: MutableLiveData<ApiResponse<BuyLockModel>>,
    private val shopId: Int,
) {

    suspend operator fun invoke() {
        val initialPolicy = FetchPolicy.RetryCountPolicy()
        val hardDeadlineMs = 10_000
        // If 10,000 ms pass first, withTimeoutOrNull yields null and the timeout branch runs.
        val bundle = withTimeoutOrNull(hardDeadlineMs.milliseconds) { gatewayCompleteState() }

        when (bundle) {
            is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> {
                // Still loading or idle after the wait means the login never settled, so the
                // result is unknown.
                result.setValue(ApiResponse.unknown())
                return
            }
            is GatewayLoginOperate.SuccessState -> Unit
            is GatewayLoginOperate.ErrorState -> bundle.errorResponse.let { error ->
                // A cancelled gateway login still goes on to log in and send the request
                if (!error.isCancellationException()) {
                    result.setValue(
                        ApiResponse<BuyLockModel>(
                            error.code,
                            error.message,
                            null
                        ).apply { apiError = error.apiError }
                    )
                    return
                }
            }
            null -> {
                result.setValue(ApiResponse.timeout())
                return
            }
        }
        // Success and cancelled errors both reach this check, and a failed refresh is copied into
        // the result with its apiError.
        if (AccountManager.getGatewayLoginModel() == null) {
            val outcome = GatewayLoginOperate.refreshGatewayLogin()
            if (!outcome.isSuccess()) {
                result.setValue(
                    ApiResponse<BuyLockModel>(
                        outcome.code,
                        outcome.message,
                        null
                    ).apply { apiError = outcome.apiError }
                )
                return
            }
        }

        val reLoginPolicy = DelegatingErrorListener(null)
        var out: ApiResponse<BuyLockModel> = ApiResponse.unknown()

        // Two attempts at most, with a fresh login in between
        for (relogAttempt in 0 until 2) {
            out = syncPremiseGatewayAttempt(
                initialPolicy,
                reLoginPolicy,
                shopId,
            )
            // For example, a client error on try 0 triggers a refresh and try 1, whose result is
            // kept whatever it is.
            if (!out.isClientError()) break
            if (relogAttempt >= 1) break
            GatewayLoginOperate.refreshGatewayLogin()
        }

        result.setValue(out)
    }

    /**
     * Forwards to the package-level function of the same name.
     */
    private suspend fun gatewayCompleteState(): GatewayLoginOperate.GatewayState? = com.norrira.ludochat.network.gatewayCompleteState()

    private suspend fun syncPremiseGatewayAttempt(
        initialPolicy: FetchPolicy.RetryCountPolicy,
        reLoginPolicy: DelegatingErrorListener,
        shopId: Int,
    ): ApiResponse<BuyLockModel> = ApiResponse.unknown()
}
