/*
 * Loads one page of rooms for a tab and emits it to a flow collector. invoke calls the fetch,
 * passes the response through throwException and emits the resulting list. The fetch first waits
 * up to 10 seconds for the gateway login state. Idle, loading or a timeout give an empty response,
 * and an error that is not a cancellation is copied back. Success or a cancellation error
 * re-logins when no login model is stored, then syncs with retry.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.throwException
import com.norrira.ludochat.network.isClientError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

class GameplayRoomListFlowBlock constructor(
    private val pageIndex: Int,
    private val tabId: Int,
) {
    suspend operator fun invoke(collector: FlowCollector<List<RoomInfoModel>>) {
        val resp = fetchGameplayRooms()
        val data = resp.throwException()
        // A null data list becomes an empty mutable list, so one list is still emitted whenever
        // throwException returns.
        val out = data.data?.toMutableList() ?: mutableListOf()
        collector.emit(out)
    }

    private suspend fun fetchGameplayRooms(): ApiResponse<List<RoomInfoModel>> {
        // The same policy instance is used by both sync attempts inside syncWithRetry.
        val policy: FetchPolicy = FetchPolicy.RetryCountPolicy()
        // A timeout returns null, which the null branch below treats like idle by returning an
        // empty response.
        val g = withTimeoutOrNull(10_000.milliseconds) { gatewayCompleteState() }
        return when (g) {
            is GatewayLoginOperate.LoadingState,
            GatewayLoginOperate.IdleState -> ApiResponse.empty()

            is GatewayLoginOperate.SuccessState -> {
                // A missing stored login model forces a login refresh before syncing, and a failed
                // refresh returns its error instead.
                val isLoginInit = AccountManager.getGatewayLoginModel() == null
                if (isLoginInit) {
                    val relogin = GatewayLoginOperate.refreshGatewayLogin()
                    if (!relogin.isSuccess()) return copyError(relogin)
                }
                syncWithRetry { syncPremiseGateway(policy, DelegatingErrorListener(null), pageIndex = pageIndex, tabId = tabId) }
            }

            is GatewayLoginOperate.ErrorState -> {
                val resp = g.errorResponse
                // Only a cancellation error falls through to the same re-login and sync path as
                // success.
                if (!resp.isCancellationException()) return copyError(resp)
                val isLoginInit = AccountManager.getGatewayLoginModel() == null
                if (isLoginInit) {
                    val relogin = GatewayLoginOperate.refreshGatewayLogin()
                    if (!relogin.isSuccess()) return copyError(relogin)
                }
                syncWithRetry { syncPremiseGateway(policy, DelegatingErrorListener(null), pageIndex = pageIndex, tabId = tabId) }
            }

            null -> ApiResponse.empty()
        }
    }

    /**
     * Builds a response of the caller's type with null data, carrying over code, message and
     * apiError, so errors from differently typed responses can be returned.
     */
    private suspend fun <T> copyError(src: ApiResponse<*>): ApiResponse<T> {
        return ApiResponse<T>(src.code, src.message, null).apply {
            apiError = src.apiError
        }
    }

    // Makes at most two calls; after a client error the gateway login is refreshed before the second one.
    private suspend fun syncWithRetry(call: suspend () -> ApiResponse<List<RoomInfoModel>>): ApiResponse<List<RoomInfoModel>> {
        var attempt = 0
        var lastResponse = call()
        // Trace: attempt 1 refreshes and calls again, and attempt 2 skips the refresh and breaks,
        // so a second client error response is returned.
        while (lastResponse.isClientError()) {
            attempt++
            if (attempt != 2) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
            if (attempt >= 2) break
            lastResponse = call()
        }
        return lastResponse
    }
}
