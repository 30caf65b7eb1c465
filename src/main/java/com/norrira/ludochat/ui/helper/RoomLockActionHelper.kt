/*
 * Runs the room-lock action from a live room. It fetches shop data, checks with the gateway that a
 * purchase is allowed, and then shows a confirmation dialog whose action asks the settings
 * controller to open the room lock purchase page. handleClick drives the flow: a loading state is
 * shown when collection starts, a failed shop response goes to the page status error view (its
 * button runs onComplete), and a successful one with shop data runs checkPurchaseAllowed, hides
 * the loading and, when allowed, shows the dialog and runs onComplete. checkPurchaseAllowed waits for
 * gateway login, logs in again when there is no session, and sends the request with at most one
 * re-auth retry, reducing every outcome to a Boolean.
 */
package com.norrira.ludochat.ui.helper

import tracking.EventReporter
import app.core.SessionHub
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.fragmentContext
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.model.RoomMoreActionShopData
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.ui.dialog.GeneralTipsDialog
import com.norrira.ludochat.ui.dialog.syncRoomLockGateway
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.view.adapter.PageStatusView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.network.gatewayCompleteState

object RoomLockActionHelper {

    /**
     * Returns true only when the last response succeeds, so callers never see the error code or
     * message behind a false result.
     */
    suspend fun checkPurchaseAllowed(): Boolean {
        val options = FetchPolicy.RetryCountPolicy()
        // 最多等待 10 秒网关登录完成
        val gatewayCompleteState = withTimeoutOrNull(10_000L.milliseconds) {
            gatewayCompleteState()
        }
        val response: ApiResponse<*> = when (gatewayCompleteState) {
            is GatewayLoginOperate.LoadingState,
            GatewayLoginOperate.IdleState -> ApiResponse.unknown<Any?>()

            is GatewayLoginOperate.SuccessState -> {
                // With no gateway session yet, it logs in first; a failed login returns its
                // success flag at once and skips the request.
                if (AccountManager.getGatewayLoginModel() == null) {
                    val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                    if (!loginResponse.isSuccess) {
                        return ApiResponse<Unit>(loginResponse.code, loginResponse.message, null)
                            .also { newResponse -> newResponse.apiError = loginResponse.apiError }.isSuccess
                    }
                }
                val request: suspend () -> ApiResponse<*> = { syncRoomLockGateway(options, DelegatingErrorListener(null), true) }
                // This start value is never returned, because maxAttempts is 2 and the loop always
                // runs the request at least once.
                var postPurchaseResponse: ApiResponse<*> = ApiResponse.unknown<Any?>()
                val maxAttempts = 2
                var attempt = 0
                // Worked trace: the first response asks for re-auth, so attempt becomes 1, the
                // gateway logs in again and the request is sent a second time; if that response
                // also asks for re-auth, attempt becomes 2, no login follows and the loop ends
                // with the second response.
                while (attempt < maxAttempts) {
                    postPurchaseResponse = request()
                    if (!needsGatewayRetry(postPurchaseResponse)) {
                        break
                    }
                    attempt++
                    // 还有重试次数时先重新鉴权
                    if (attempt != maxAttempts) {
                        GatewayLoginOperate.refreshGatewayLogin()
                    }
                }
                postPurchaseResponse
            }

            is GatewayLoginOperate.ErrorState -> {
                val errorResponse = gatewayCompleteState.errorResponse
                // Only a cancelled login falls through to the login-and-request path; any other
                // failure returns its success flag at once.
                if (!errorResponse.isCancellationException) {
                    return ApiResponse<Unit>(errorResponse.code, errorResponse.message, null)
                        .also { newResponse -> newResponse.apiError = errorResponse.apiError }.isSuccess
                }
                // 登录被取消，先尝试重新登录
                if (AccountManager.getGatewayLoginModel() == null) {
                    val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                    if (!loginResponse.isSuccess) {
                        return ApiResponse<Unit>(loginResponse.code, loginResponse.message, null)
                            .also { newResponse -> newResponse.apiError = loginResponse.apiError }.isSuccess
                    }
                }
                // Same request loop as the authenticated branch, so a change here must be made in
                // both places.
                val request: suspend () -> ApiResponse<*> = { syncRoomLockGateway(options, DelegatingErrorListener(null), true) }
                var postPurchaseResponse: ApiResponse<*> = ApiResponse.unknown<Any?>()
                val maxAttempts = 2
                var attempt = 0
                while (attempt < maxAttempts) {
                    postPurchaseResponse = request()
                    if (!needsGatewayRetry(postPurchaseResponse)) {
                        break
                    }
                    attempt++
                    // 还有重试次数时先重新鉴权
                    if (attempt != maxAttempts) {
                        GatewayLoginOperate.refreshGatewayLogin()
                    }
                }
                postPurchaseResponse
            }

            // 等待网关登录超时
            null -> ApiResponse.timeout<Any?>()
        }
        return response.isSuccess
    }

    fun handleClick(
        liveFragment: LiveRoomFragment,
        pageStatusView: PageStatusView?,
        scope: CoroutineScope,
        defaultValue: RoomMoreActionShopData?,
        onComplete: () -> Unit
    ) {
        // The event is reported on every click, before any shop data has loaded.
        EventReporter.reportEvent("InRoom_roomlock", null)
        // Collection runs in the caller's scope, so cancelling that scope stops both the fetch and
        // the purchase check.
        liveFragment.roomVM.moreActionModelHolder.loadRoomMoreShopData()
            .onStart {
                // 前置loading
                pageStatusView?.showLoading()
            }
            .onEach { shopDataResponse ->
                when {
                    shopDataResponse.isSuccess -> {
                        // When the shop data is null or the purchase check fails, no dialog is
                        // shown.
                        val shopData = shopDataResponse.data ?: defaultValue
                        // 检查购买条件，通过后弹出锁房确认窗
                        val purchaseAllowed = shopData != null && checkPurchaseAllowed()
                        pageStatusView?.hideLoading()
                        if (purchaseAllowed) {
                            showLockDialog(liveFragment)
                            onComplete()
                        }
                    }

                    else -> pageStatusView?.setErrorText(shopDataResponse.message)
                        ?.setErrorBtnAction { onComplete() }
                        ?.showError()
                }
            }
            .launchIn(scope)
    }

    private fun showLockDialog(liveFragment: LiveRoomFragment) {
        // The confirm button forwards to onLockDialogConfirmed.
        GeneralTipsDialog(liveFragment.fragmentContext(), liveFragment).apply {
            setTitle(getString3(R.string.tips))
            setContent(R.string.C_1530_0011)
            setConfirm(getString3(R.string.C_1530_0010)) {
                onLockDialogConfirmed()
            }
            setRefuse(getString3(R.string.C_1530_0012))
        }.show()
    }

    private fun onLockDialogConfirmed() {
        // The lock purchase page is opened by the settings controller, taken from the SessionHub instance.
        SessionHub.getInstance().settingsController.openRoomLockShop()
    }
}
