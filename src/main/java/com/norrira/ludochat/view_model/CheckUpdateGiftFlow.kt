/*
 * Emits exactly one ApiResponse<Boolean> after waiting up to ten seconds for the gateway login to
 * settle. The resulting state decides whether to fail at once, copy the gateway error, or refresh
 * and sync. The sync path runs through refreshAndSynchronize, which refreshes the gateway first
 * when no account exists. It then calls synchronizeChat, which calls syncPremiseGateway at most
 * twice with one shared error handler and options.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun FlowCollector<ApiResponse<Boolean>>.checkUpdateGiftFlow() {
    val syncOptions = FetchPolicy.RetryCountPolicy()
    // When set, a failed or timed-out gateway still leads to a refresh and a sync.
    val retryOnGatewayFailure = false

    suspend fun synchronizeChat(): ApiResponse<Boolean> {
        val errorHandler = DelegatingErrorListener(null)
        var attempt = 0
        var result =
            syncGiftWithRetry(syncOptions, errorHandler, autoHandError = true)
        // At most two attempts; the gateway is refreshed before the second one.
        while (needsGatewayRetry(result)) {
            attempt++
            if (attempt != 2) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
            if (attempt >= 2) {
                break
            }
            result = syncGiftWithRetry(
                syncOptions,
                errorHandler,
                autoHandError = true
            )
        }
        return result
    }

    // Without an account the gateway is refreshed first; a failed refresh is returned as is.
    suspend fun refreshAndSynchronize(): ApiResponse<Boolean> {
        val needRefresh =
            AccountManager.getGatewayLoginModel() == null
        if (needRefresh) {
            val refreshed = GatewayLoginOperate.refreshGatewayLogin()
            if (!refreshed.isSuccess()) {
                // The refresh failure is rewrapped as a Boolean response with null data, keeping
                // code, message and apiError.
                return ApiResponse<Boolean>(refreshed.code, refreshed.message, null).also {
                    it.apiError = refreshed.apiError
                }
            }
        }
        return synchronizeChat()
    }

    // A null state means the ten-second wait ran out; authenticated and pending-cancel states fail
    // without syncing.
    val result: ApiResponse<Boolean> =
        when (val state = withTimeoutOrNull(10000.milliseconds) { gatewayCompleteState() }) {
            is GatewayLoginOperate.LoadingState,
            GatewayLoginOperate.IdleState,
                -> ApiResponse.unknown()
            is GatewayLoginOperate.SuccessState -> refreshAndSynchronize()
            is GatewayLoginOperate.ErrorState -> {
                val originRes = state.errorResponse
                // With the flag off, only a failure caused by cancellation goes on to refresh and
                // sync; any other gateway error is copied with null data.
                if (!retryOnGatewayFailure && !originRes.isCancellationException) {
                    ApiResponse<Boolean>(originRes.code, originRes.message, null).also {
                        it.apiError = originRes.apiError
                    }
                } else {
                    refreshAndSynchronize()
                }
            }
            null -> {
                if (retryOnGatewayFailure) {
                    refreshAndSynchronize()
                } else {
                    ApiResponse.timeout()
                }
            }
        }
    emit(result)
}
