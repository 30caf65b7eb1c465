/*
 * Turns an ApiError code into a UI reaction: a gateway refetch, a recharge prompt, an error
 * dialog, or a toast. Codes with no case of their own fall through to reportError. The handle
 * entry point rejects null errors and otherwise posts the dispatch to the main thread.
 */
package app.network.error

import tracking.ToastUtil
import com.norrira.ludochat.ext_fun.getString3
import android.content.Context
import androidx.fragment.app.Fragment
import com.norrira.ludochat.AssetsType
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.runOnMain
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.utils.EntranceBehavior
import com.norrira.ludochat.utils.ConfirmDialogHelper
import com.norrira.ludochat.utils.RechargeEntranceHelper
import config.AppConfig2

/**
 * 便捷地处理API错误码.
 */
object ApiErrorHandler : AnalyticsReporter {

    fun handleApiError(apiError: ApiError, context: Context, liveFragment: Fragment?) {
        when (apiError.code)  {
            // 网关登录失效，重新获取网关
            400,
            401 -> {
                // The isFetching check stops several failing requests from each starting another
                // gateway fetch.
                if (!GatewayLoginOperate.isFetching) {
                    GatewayLoginOperate.fetchGateWay()
                }
            }

            // 钻石不足
            2001 -> {
                RechargeEntranceHelper.showRechargeInteraction(
                    context,
                    EntranceBehavior.NOT_ENOUGH_TIP_DIALOG,
                    AssetsType.Diamond
                )
            }

            // 金币不足
            2003 -> {
                RechargeEntranceHelper.showRechargeInteraction(
                    context,
                    EntranceBehavior.NOT_ENOUGH_TIP_DIALOG,
                    AssetsType.Coin
                )
            }

            4006 -> {
                // The dialog gets the processed message and the liveFragment, which may be null.
                ConfirmDialogHelper.showReasonDialog(context, liveFragment, apiError.message)
            }
            4050 -> {
                // This case uses originalMessage rather than message and shows nothing when it is
                // null.
                apiError.originalMessage?.let { ToastUtil.showShort(it) }
            }
            else -> reportError(apiError)
        }
    }

    fun showErrorMessage(apiError: ApiError) {
        // Negative codes always show the fixed network-failure string, whatever the message says.
        // For example, code -1 gives that toast, while code 500 with a blank message gives no
        // toast.
        if (apiError.code < 0) {
            // 没有网络，显示没有网络的提示
            ToastUtil.showShort(getString3(R.string.room_network_request_failed))
        } else if (apiError.message.isNotBlank()) {
            // 显示后端接口错误信息
            ToastUtil.showShort(apiError.message)
        }
    }

    override fun handle(context: Context, apiError: ApiError?, liveFragment: Fragment?): Boolean {
        // Returns false only for null. Otherwise it returns true at once, before the posted
        // handleApiError has run.
        if (apiError == null) return false

        runOnMain {
            handleApiError(apiError, context, liveFragment)
        }
        return true
    }

    fun reportError(apiError: ApiError?) {
        apiError?.let {
            // In debug or GM builds code 101 is dropped silently. Every other code reaches
            // showErrorMessage on the main thread.
            if (AppConfig2.isDebug && apiError.code == 101) {
                return
            }

            runOnMain { showErrorMessage(apiError) }
        }
    }
}
