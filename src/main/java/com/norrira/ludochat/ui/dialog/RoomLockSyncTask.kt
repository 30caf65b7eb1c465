/*
 * Runs a gateway sync when the room lock screen is shown, and refreshes settings when that sync
 * succeeds. run waits for the gateway login result, and resolve turns that state into a response,
 * refreshing the gateway and calling loopSync where needed. Only a successful response triggers
 * the settings refresh. Gateway, account and settings state all live in the shared
 * GatewayLoginOperate, AccountManager and SessionHub objects.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import app.core.SessionHub
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeoutOrNull
import com.norrira.ludochat.network.gatewayCompleteState

/**
 * 显示房间锁界面时执行的网关同步任务，成功后刷新设置。
 */
internal class RoomLockSyncTask {

    suspend fun run() {
        // 等待网关登录结论（最多 10s）。
        val loginState = withTimeoutOrNull(10_000L.toDuration(DurationUnit.MILLISECONDS)) {
            gatewayCompleteState()
        }
        // If the wait runs past 10 seconds, loginState is null, and resolve maps that to
        // ApiResponse.empty().
        val outcome = resolve(loginState)
        if (outcome.isSuccess) {
            SessionHub.getInstance().settingsController.refreshSettings()
        }
    }

    private suspend fun resolve(loginState: GatewayLoginOperate.GatewayState?): ApiResponse<Any?> {
        val options = FetchPolicy.RetryCountPolicy()
        return when (loginState) {
            is GatewayLoginOperate.LoadingState,
            GatewayLoginOperate.IdleState,
            -> ApiResponse.empty()

            is GatewayLoginOperate.SuccessState -> {
                // Without a current account, the gateway is refreshed first, and a failed refresh
                // is returned without syncing.
                if (AccountManager.getGatewayLoginModel() == null) {
                    val refresh = GatewayLoginOperate.refreshGatewayLogin()
                    if (!refresh.isSuccess) {
                        return refresh.asAny()
                    }
                }
                loopSync(options)
            }

            is GatewayLoginOperate.ErrorState -> {
                val error = loginState.errorResponse
                // Only a cancellation failure goes on to the same refresh-then-sync path as
                // LoginRetry; any other error is returned as it is.
                if (!error.isCancellationException()) {
                    error.asAny()
                } else {
                    if (AccountManager.getGatewayLoginModel() == null) {
                        val refresh = GatewayLoginOperate.refreshGatewayLogin()
                        if (!refresh.isSuccess) {
                            return refresh.asAny()
                        }
                    }
                    loopSync(options)
                }
            }

            null -> ApiResponse.empty()
        }
    }

    /**
     * 最多执行 2 次 [syncPremiseGateway]；结果可重试时先 [GatewayLoginOperate.refreshGateway] 再同步一次。
     */
    private suspend fun loopSync(options: FetchPolicy.RetryCountPolicy): ApiResponse<Any?> {
        val maxAttempts = 2
        var attempt = 0
        val handler = DelegatingErrorListener(null)
        var result = syncPremiseGateway(options, handler, needCallServer = true)
        // Trace: the first sync is retryable, so attempt becomes 1, the gateway is refreshed and a
        // second sync runs; if that is still retryable, attempt becomes 2, there is no refresh,
        // the loop breaks and the second result is returned.
        while (needsGatewayRetry(result)) {
            attempt++
            // 已达上限时不再刷新网关。
            if (attempt != maxAttempts) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
            if (attempt >= maxAttempts) break
            result = syncPremiseGateway(options, handler, needCallServer = true)
        }
        return result
    }

    /**
     * Copies code, message and apiError but drops data, so a response of any type fits
     * ApiResponse<Any?>.
     */
    private fun ApiResponse<*>.asAny(): ApiResponse<Any?> =
        ApiResponse<Any?>(code = code, message = message, data = null).also { mapped ->
            mapped.apiError = apiError
        }
}
