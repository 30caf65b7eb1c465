/*
 * Turns API errors into feedback for the user. handleError picks an action by error code. 400 and
 * 401 refresh the gateway login when the user is not logged in. 2001 and 2003 open the recharge
 * prompt for diamonds or coins. 4006 shows a tip dialog and 4050 toasts the raw message. Any other
 * code falls back to showApiErrorIfNeeded, which toasts either a localized network-failure string
 * or the server's message.
 */
package com.norrira.ludochat.manager.errorcode

import android.content.Context
import androidx.fragment.app.Fragment
import com.norrira.ludochat.AssetsType
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.runWithContext
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.utils.CommonDialogUtils
import com.norrira.ludochat.utils.EntranceBehavior
import com.norrira.ludochat.utils.RoomRechargeEntranceHelper
import debug.DebugFlags
import errorhandler.ErrorHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.norrira.ludochat.R
import tracking.ToastUtil

object MainErrorCodeHandler : ErrorHandler {
    fun showApiErrorIfNeeded(context: Context, error: ApiError?) {
        // A null error shows nothing.
        error ?: return

        // 安全模式下忽略 101 错误码
        if (DebugFlags.isSafeMode && error.code == 101) {
            return
        }

        runWithContext {
            when {
                // A negative code always gets the localized failure text, whatever its message
                // says; for example, code -1 with message "x" shows the generic string. A
                // non-negative code with a blank message shows nothing.
                error.code < 0 -> ToastUtil.showShort(getStringById(R.string.room_network_request_failed))
                !error.message.isBlank() -> ToastUtil.showShort(error.message)
            }
        }
    }

    override fun handleError(context: Context, error: ApiError?, liveFragment: Fragment?): Boolean {
        // Null is the only case that returns false. Every non-null error counts as handled, even
        // when nothing ends up being shown.
        error ?: return false
        runWithContext {
            when (error.code) {
                // 未登录时重新登录网关
                400,
                401,
                -> MainScope().launch {
                    if (!GatewayLoginOperate.isLoggedIn()) {
                        GatewayLoginOperate.refreshGatewayLogin()
                    }
                }

                // 钻石不足
                2001 -> {
                    RoomRechargeEntranceHelper.showRechargeInteraction(
                        context,
                        EntranceBehavior.NOT_ENOUGH_TIP_DIALOG,
                        AssetsType.Diamond
                    )
                }

                // 金币不足
                2003 -> {
                    RoomRechargeEntranceHelper.showRechargeInteraction(
                        context,
                        EntranceBehavior.NOT_ENOUGH_TIP_DIALOG,
                        AssetsType.Coin
                    )
                }

                // 弹窗提示错误信息
                4006 -> {
                    CommonDialogUtils.showTipDialog(
                        context,
                        liveFragment,
                        error.message
                    )
                }

                // 直接提示原始错误信息
                4050 -> {
                    // Uses originalMessage, while the 4006 dialog and the fallback use message.
                    ToastUtil.showShort(error.originalMessage)
                }

                else -> {
                    // The fallback also applies the safe-mode rule for code 101.
                    showApiErrorIfNeeded(context, error)
                }
            }
        }

        return true
    }
}
