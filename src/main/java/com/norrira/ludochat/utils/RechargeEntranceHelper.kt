/*
 * Sends a recharge request to one of four outcomes: an early exit, the in-room convenient recharge
 * panel, the old confirm dialog, or a shop page. showRechargeInteraction runs its guards in a
 * fixed order: the host activity is alive, the attached fragment passes the live-room check, the
 * balance already covers the price for the level-optimization entrance, and no recharge is loading
 * and no dialog is open. Only then does it read the parameter config. The confirm dialog it
 * creates is kept in a delegated property, which isRechargeAlreadyShowing reads so that a second
 * dialog is not stacked.
 */
package com.norrira.ludochat.utils

import android.app.Activity
import android.content.Context
import com.raldelor.logtools.LogTools
import com.norrira.games.common.base.BaseFragment
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.AssetsType
import com.norrira.ludochat.ext_fun.LiveRoomHolder
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.checkAssetsEnough
import com.norrira.ludochat.model.FastPayShowEvent
import com.norrira.ludochat.model.FastPayStrategyRollbackEvent
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.ui.dialog.BaseDialog
import com.norrira.ludochat.ui.dialog.WeakProperty
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import app.core.SessionHub
import app.eventbus.EventBus2
import debug.DebugFlags

/**
 * 统一充值交互入口：根据入口行为与参数配置分流至直充页面或充值弹窗。
 */
object RechargeEntranceHelper {

    /**
     * The tag is empty outside debug builds, so release log lines carry no class name.
     */
    private val TAG = if (DebugFlags.isDebug()) "RechargeEntranceHelper" else ""

    // 使用委托属性来存储对话框实例
    private val oldRechargeConfirmDialogDelegate = WeakProperty<BaseDialog>()

    /**
     * Holds the dialog created by the NOT_ENOUGH_TIP_DIALOG branch, and each new dialog replaces
     * the reference; storage goes through oldRechargeConfirmDialogDelegate.
     */
    var oldRechargeConfirmDialog: BaseDialog? by oldRechargeConfirmDialogDelegate

    /**
     * 判定是否有充值动作正在执行，避免重复弹窗。
     */
    private fun isRechargeAlreadyShowing(): Boolean {
        // Because of the == true test, a null recharge manager counts as not loading.
        val loading = SessionHub.getInstance().getMailBox()?.isLoading == true
        // A dialog that was never created counts as not showing.
        val dialogShowing = oldRechargeConfirmDialog?.isShowing() == true
        val alreadyShowing = loading || dialogShowing
        LogTools.logDebug(TAG) { "checkAlreadyShowing call alreadyShowing:$alreadyShowing" }
        return alreadyShowing
    }

    /**
     * 充值交互入口，调用方仅需提供必要上下文。
     * @param context 当前 Activity 或 Context，用于创建充值弹窗。
     * @param entranceBehavior 指定业务入口行为，决定走参数配置、弹窗或直充。
     * @param assetsType 当前充值的资产类型（钻石/金币），供直充页面和 toast 使用。
     * @param attachedFragment 触发入口的 Fragment，处于不安全状态时终止流程。
     * @param spentPrice 本次操作需要的资产数量。
     * @param toastInsufficient 控制参数配置允许直充时是否提示“余额不足”。
     * @param ignoreRoomUI 强制认为直充可见，绕过 room + isPageVisible() 判断。
     * @return true 表示已打开商店或弹窗，或资产已足够；false 表示被校验逻辑拦截或已转为便捷充值。
     */
    fun showRechargeInteraction(
        context: Context,
        entranceBehavior: EntranceBehavior,
        assetsType: AssetsType,
        attachedFragment: BaseFragment? = null,
        spentPrice: Long = 0L,
        toastInsufficient: Boolean = true,
        ignoreRoomUI: Boolean = false
    ): Boolean {
        // spentPrice 0 is the default and is logged as UNKNOWN, not as a real price of zero.
        LogTools.logDebug(TAG) {
            "showRechargeInteraction call context:$context entranceBehavior:$entranceBehavior assetsType:$assetsType attachedFragment:${attachedFragment?.javaClass?.simpleName} spentPrice:${if (spentPrice == 0L) "UNKNOWN" else spentPrice}"
        }
        // 1. 校验上下文是否存活，Activity 结束或销毁时直接终止。
        if (context is Activity && (context.isFinishing() || context.isDestroyed)) {
            // Creating a dialog on a finishing or destroyed activity would fail, so the check runs
            // before anything is shown.
            LogTools.logDebug(TAG) { "==> return by activity destroyed" }
            return false
        }
        // 2. 所附着的 Fragment 处于不安全状态时终止。
        if (attachedFragment != null && !attachedFragment.isSafeState()) {
            LogTools.logDebug(TAG) { "==> return by attachedFragment unSafeState" }
            return false
        }
        // 3. LEVEL_OPTIMIZATION_DIALOG 专用：资产足够时放行。
        if (entranceBehavior == EntranceBehavior.LEVEL_OPTIMIZATION_DIALOG) {
            // A null LiveData value is read as 0. For example, a balance of 120 with spentPrice
            // 100 returns true at once. With spentPrice 150 the flow goes on. With the default
            // spentPrice of 0 it always returns here.
            val balance = if (assetsType == AssetsType.Diamond) {
                AccountManager.getSelfDiamondLive().value ?: 0L
            } else {
                AccountManager.getSelfGoldLive().value ?: 0L
            }
            if (balance >= spentPrice) {
                LogTools.logDebug(TAG) { "==> return LEVEL_OPTIMIZATION_DIALOG assetsEnough" }
                return true
            }
        }
        // 4. 充值流程进行中或充值确认框已开时不再叠层
        if (entranceBehavior == EntranceBehavior.NOT_ENOUGH_TIP_DIALOG && isRechargeAlreadyShowing()) {
            // Only NOT_ENOUGH_TIP_DIALOG is blocked by an active recharge; the other behaviors go
            // on even while a recharge is loading.
            return false
        }
        // 5. 参数配置占优：当 notSupportConvenientRecharge 为 false 且满足 room + isPageVisible() 时打开直充（ignoreRoomUI 时绕过该判断）。
        val notSupportConvenientRecharge = ParamConfigReader.readNow(ParamConfigReader.ConfigKeys.ConvenientRechargeDisabled)
        // This fragment is looked up on its own, apart from attachedFragment, so visibility is
        // judged on the current live-room fragment.
        val fragment = LiveRoomHolder.fragment
        // When ignoreRoomUI is true, the fragment lookup does not affect the decision.
        val roomAndVisible = ignoreRoomUI || (
            fragment != null && fragment.isSafeState() && fragment.isPageVisible()
        )
        if (!notSupportConvenientRecharge && roomAndVisible) {
            EventBus2.observeRoom("164").post(FastPayShowEvent())
            // The first argument is true for Coin; the second is the current room id that the
            // fast-pay page reports, 0 when null.
            SessionHub.getInstance().getMailBox().updateStatus(
                assetsType == AssetsType.Coin,
                RoomService2.currentRoomId().value ?: 0L
            )
            if (toastInsufficient)
                InsufficientAssetsToast.showInsufficientToast(assetsType)
            LogTools.logDebug(TAG) { "==> return by open convenientRecharge" }
            // The result is false even though the panel opened, so callers cannot tell a
            // conversion from a block.
            return false
        }
        // When no live-room fragment exists, roomUiPageVisible logs as null.
        LogTools.logDebug(TAG) { "==> not convenientRecharge notSupportConvenientRecharge:$notSupportConvenientRecharge roomUiPageVisible:${fragment?.isPageVisible()}" }
        // 6. 未能直充则通知回退到旧方案。
        EventBus2.observeRoom("163").post(FastPayStrategyRollbackEvent())
        // 7. 按行为类型执行对应动作。
        return when (entranceBehavior) {
            // The last argument is true for diamonds. Storing the dialog lets step 4 suppress a
            // repeat while it is showing.
            EntranceBehavior.NOT_ENOUGH_TIP_DIALOG -> {
                // 余额不足提示走标准弹窗。
                oldRechargeConfirmDialog = CommonDialogUtils.rechargeAlertDialog(
                    context,
                    attachedFragment,
                    assetsType == AssetsType.Diamond
                )
                LogTools.logDebug(TAG) { "==> return by not_enough_tip_dialog" }
                true
            }

            // This branch always returns true, whatever the recharge manager does afterwards.
            EntranceBehavior.DIRECT_APP_SHOP -> {
                // APP 内商店：直接打开对应资产的充值页
                when (assetsType) {
                    AssetsType.Diamond -> SessionHub.getInstance().mailBox.updateStatus(false, 0)
                    // Coin routes to onPause2 on the recharge manager instead of a named shop
                    // method.
                    AssetsType.Coin -> SessionHub.getInstance().getMailBox().onPause2()
                }
                LogTools.logDebug(TAG) { "==> return by direct_app_shop" }
                true
            }

            // This branch is reached only when step 3 found the balance below spentPrice. Its
            // result is whatever checkAssetsEnough returns, so it can be false.
            EntranceBehavior.LEVEL_OPTIMIZATION_DIALOG -> {
                LogTools.logDebug(TAG) { "==> return by level_optimization_dialog" }
                checkAssetsEnough(assetsType == AssetsType.Diamond, spentPrice)
            }
        }
    }
}
